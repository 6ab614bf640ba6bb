package com.torsalia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the shop rows. Each item's owned count is stored under its position as a string ("0"
 * to "3"). Points are stored under "friendzoned".
 */
public class ListViewAdapter extends BaseAdapter {
	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	private List<Shop_item> shop_items_list = null;
	private ArrayList<Shop_item> arraylist;
	private int currentQuantity = 0; 

	
	
	private SharedPreferences.Editor editor;
	private SharedPreferences preferences; 
	private int value;  // The default value for how much each item is worth
	int friendZonedCounter;
	
	int[] price;
	
	public ListViewAdapter(Context context,
			List<Shop_item> shop_items_list) {
		mContext = context;
		this.shop_items_list = shop_items_list;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<Shop_item>();
		this.arraylist.addAll(shop_items_list);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		editor = preferences.edit();
		// Read once here; each purchase sets it from the points it checked, less the price, and
		// writes it back.
		friendZonedCounter =  preferences.getInt("friendzoned", 0); //current friend zone points 
		
		// Base prices. fixPrices() overwrites them with base * (owned + 1).
		price = new int[]{5,10,25,50};

	}


	public class ViewHolder {
		int id;   //the id of the object we are dealing with 
		TextView name; //need to make some changes from here
		TextView population;
		TextView description;
		ImageButton flag;
		Button button;
	}

	@Override
	public int getCount() {
		return shop_items_list.size();
	}

	@Override
	public Shop_item getItem(int position) {
		return shop_items_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		
		// Recomputes prices before each row is bound, so the dialogs show the current price.
		fixPrices();
		
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item, null);
			// Locate the TextViews in listview_item.xml
			holder.name = (TextView) view.findViewById(R.id.item_name);
			holder.description = (TextView) view.findViewById(R.id.item_quantity);
			// Locate the ImageView in listview_item.xml
			holder.flag = (ImageButton) view.findViewById(R.id.item_picture);
			
			holder.button = (Button) view.findViewById(R.id.item_button);
			
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Capture position and set results to the TextViews
		holder.name.setText(shop_items_list.get(position).getName());
		
		holder.description.setText(shop_items_list.get(position).getDescription());
		
		// Capture position and set results to the ImageView
		holder.flag.setImageResource(shop_items_list.get(position).getFlag());
		
		holder.id = position;
		
		
		// The same key the purchase handler writes, e.g. "2" for the third item.
		currentQuantity = preferences.getInt(position+"", 0);
		
		holder.description.setText("Owned: " + currentQuantity);
		
		
		
		// Tags are boxed Integers, which is what the equals(0..3) checks in the picture listener
		// match. Cases 4 and 5 only apply if the list grows past four.
		switch (position){
		
		case 0: 
			holder.flag.setTag(0); //The first item is the meade 
			holder.button.setTag(0);
			break;
		case 1:
			holder.flag.setTag(1); // The second item is friendly atheist
			holder.button.setTag(1);
			break;
		case 2:
			holder.flag.setTag(2); // The third item is Fedora stack
			holder.button.setTag(2);
			break;
		case 3:
			holder.flag.setTag(3); // The fourth item is wizard cologne
			holder.button.setTag(3);
			break;
		case 4:
			holder.flag.setTag(4);
			holder.button.setTag(4);
			break;
		case 5:
			holder.flag.setTag(5);
			holder.button.setTag(5);
			break;
		}

		// Listen for item picture click and show the item's description
		holder.flag.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				Toast.makeText(mContext, "image button Clicked",
						Toast.LENGTH_LONG).show();

				//This class is the first item
				if (v.getTag().equals(0)){
					
					new AlertDialog.Builder(mContext)
					.setTitle("Mountain Brew")
					.setMessage("Rejoice with the finest Ale for the classiest of men, a drink guaranteed to make you attract more ladies! (Raises the chances of getting friendzoned per tip)"
									+" PRICE: "+ price[0] + " points")
					

					.setPositiveButton("M'lady",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// do nothing
								}
							})

					.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					})

					.setIcon(R.drawable.mountain_brew).show();
				
				}
				
				//This class is the second item
				if (v.getTag().equals(1)){
					
					new AlertDialog.Builder(mContext)
					.setTitle("Friendly Atheist")
					.setMessage("Hang around with your friends and unleash the euphoria. Two tips are always better than one!"+
									"(Tip one more time for each tip per atheist)"
									+" PRICE: "+ price[1] + " points")
					

					.setPositiveButton("M'lady",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// do nothing
								}
							})

					.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					})

					.setIcon(R.drawable.friend_mini).show();

				}
				
				//This class is the third item
				
				if (v.getTag().equals(2)){
					
					new AlertDialog.Builder(mContext)
					.setTitle("Fedora Stack")
					.setMessage("Why tip only once when you can tip THREE TIMES. Triple the classy vibe with this fedora "
									+ "stack! ( Tip 3 times more per stack)"
									+" PRICE: "+ price[2] + " points")
					

					.setPositiveButton("M'lady",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// do nothing
								}
							})

					.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					})

					.setIcon(R.drawable.stack_mini).show();

					
				}
				
				//fourth item
				
				if (v.getTag().equals(3)){
					
					new AlertDialog.Builder(mContext)
					.setTitle("Wizard Cologne")
					.setMessage("Enhanced pheromones designed with the aid of science that will make "
							+ "all females notice your extra classy self! "
							+ "( Triggers random events, STILL NOT IMPLEMENTED)"
									+" PRICE: "+ price[3] + " points")
					

					.setPositiveButton("M'lady",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// do nothing
								}
							})

					.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					})

					.setIcon(R.drawable.cologne_mini).show();

					
				}
	}});
		
		//this handles buying an item: checking the points, charging the price
		//and raising the quantity owned.
		
		
		holder.button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Button handlerButton = (Button)v;
				
				
				int currentPoints = preferences.getInt("friendzoned",0);
				
				// ""+tag turns the Integer tag into the same string key used when binding the row.
				currentQuantity = preferences.getInt(""+handlerButton.getTag(), 0);
				
				int x = Integer.parseInt(""+handlerButton.getTag());
				
				switch(x){
				
				case 0:
					value = 5;
			
					break;
				case 1:
					value = 10;
					
					break;
				case 2:
					value = 25;
					
					break;
				case 3:
					value = 50;
					
					break;
				case 4:
					value = 50;
					
					break;
				case 5:
					value = 60;
					
					break;
				
				}
		
				// The price scales with the owned count. For example, item 1 (base 10) with 2
				// owned costs 10 * 3 = 30.
				value *=(currentQuantity+1);
				
				//Check to see if we even have enough points to 
				//purchase a certain item.
				if (currentPoints >= value){
					
					price[x] = value;
					friendZonedCounter = currentPoints - value;
					
					//the new quantity of the item we are modifying
					int temp = currentQuantity + 1;
					
					editor.putInt(""+handlerButton.getTag(),temp);
					
					// commit() writes synchronously before the points are saved.
					editor.commit();
					
					// notifyDataSetChanged() below rebinds the row from the stored count.
					holder.description.setText("Owned: " + currentQuantity);
					
					
					editor.putInt("friendzoned",friendZonedCounter);
					
					editor.commit();
					
					Fedora_shop shop = (Fedora_shop) mContext;
					
					// The cast above requires the adapter's context to be a Fedora_shop, or a
					// ClassCastException is thrown.
					Fedora_shop.repairPoints();
					
					notifyDataSetChanged();
					
				}else{
					
					Toast.makeText(mContext,"NOT ENOUGH POINTS!", Toast.LENGTH_SHORT).show();
					
					Fedora_shop shop = (Fedora_shop) mContext;
					
					Fedora_shop.repairPoints();
					
					
				}
				
				
				
				
			}
			
		});


		return view;
	}

	
	/**
	 * Sets price[x] to the cost of the next unit of each of the four items. For example, item 3
	 * costs 50 with none owned and 100 with one owned.
	 */
	public void fixPrices(){
		
		for (int x = 0; x < 4; x++){
			
			int temp = preferences.getInt(x+"", 0);
			
			switch(x){
			
			case 0:
				value = 5;
		
				break;
			case 1:
				value = 10;
				
				break;
			case 2:
				value = 25;
				
				break;
			case 3:
				value = 50;
				
				break;
			case 4:
				value = 50;
				
				break;
			case 5:
				value = 60;
				
				break;
			
			}
	
			// value is a shared field that the purchase handler also overwrites. It is set fresh
			// by the switch before each use.
			value *=(temp+1);
			
			price[x] = value;
		}
		
		
		
	}
	
}
