/*
 * Holds one shop row that is fixed once the constructor runs, because there are no setters; the
 * getters only hand back the stored name, description text and picture id.
 */
package com.torsalia;

/**
 * One row of the shop: its name, quantity text and the drawable id of its picture. The owned
 * count and the price are read from preferences by ListViewAdapter, so they are not kept here.
 */
public class Shop_item {
	private String name;
	private String description;
	private int flag;

	public Shop_item(String name, String description, int quantity, int price, int flag) {
		this.name = name;
		this.description = description;
		this.flag = flag;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getFlag() {
		return flag;
	}
}
