/*
 * Robolectric tests for the Fedora_shop activity. Each test first calls open, which seeds the
 * default SharedPreferences and then starts the activity. The tests then read rows of the list,
 * the points counter, toasts and dialogs, and check the preference values the activity writes
 * back.
 */
package com.torsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fedora_shopTest {

	/**
	 * This is the same default store the activity reads and writes, so values seeded here show up
	 * on screen and purchases can be checked here.
	 */
	private SharedPreferences preferences;
	private ActivityController<Fedora_shop> controller;
	private Fedora_shop shop;

	@Before
	public void setUp() {
		preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Puts points under "friendzoned" and owned[i] under the key i, so open(40, 0, 2, 0) writes
	 * "0"=0, "1"=2 and "2"=0. commit writes synchronously, so the values are in place before
	 * setup() runs onCreate through onResume.
	 */
	private void open(int points, int... owned) {
		SharedPreferences.Editor editor = preferences.edit().putInt("friendzoned", points);
		for (int i = 0; i < owned.length; i++)
			editor.putInt(i + "", owned[i]);
		editor.commit();
		controller = Robolectric.buildActivity(Fedora_shop.class).setup();
		shop = controller.get();
	}

	private View row(int position) {
		// Idling the main looper lets pending layout run. Without it the ListView may have no
		// children yet and getChildAt gives null. The position is taken as visible-child index,
		// which needs every row on screen.
		shadowOf(Looper.getMainLooper()).idle();
		return ((ListView) shop.findViewById(R.id.shop_listview)).getChildAt(position);
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private String counter() {
		return ((TextView) shop.findViewById(R.id.counter)).getText().toString();
	}

	private AlertDialog openDialog(int position) {
		// The dialog is read right after the click, so it must be shown synchronously by the click
		// handler.
		row(position).findViewById(R.id.item_picture).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void buy(int position) {
		row(position).findViewById(R.id.item_button).performClick();
	}

	@Test
	public void opensWithStoredPointsAndOwnedCounts() {
		// Each row i is seeded with i owned, so row i must read "Owned: i". The names keep their
		// leading and trailing spaces exactly.
		open(42, 0, 1, 2, 3);
		assertEquals("42", counter());
		String[] names = { "Mountain Brew!", " Friendly Atheist", "Fedora Stack", "  Wizard Cologne " };
		int[] pictures = { R.drawable.mountain_brew, R.drawable.friend, R.drawable.stack, R.drawable.cologne };
		for (int i = 0; i < 4; i++) {
			View row = row(i);
			assertEquals(names[i], text(row, R.id.item_name));
			assertEquals("Owned: " + i, text(row, R.id.item_quantity));
			ImageButton picture = (ImageButton) row.findViewById(R.id.item_picture);
			assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void pictureShowsToastAndDialogWithCurrentPrice() {
		open(0, 0, 2, 1, 3);
		String[] titles = { "Mountain Brew", "Friendly Atheist", "Fedora Stack", "Wizard Cologne" };
		// These are the prices for the owned counts seeded above. The next test shows row 1 going
		// from 30 to 40 when its count rises from 2 to 3.
		int[] prices = { 5, 30, 50, 200 };
		for (int i = 0; i < 4; i++) {
			ShadowAlertDialog dialog = shadowOf(openDialog(i));
			assertEquals("image button Clicked", ShadowToast.getTextOfLatestToast());
			assertEquals(titles[i], dialog.getTitle().toString());
			assertTrue(dialog.getMessage().toString().endsWith(" PRICE: " + prices[i] + " points"));
		}
	}

	@Test
	public void buyingChargesThePriceOrRefusesWithTooFewPoints() {
		// Row 1 costs 30 at two owned, so buying it leaves 40 - 30 = 10 points and three owned.
		// Row 2 costs more than 10, so the second buy must change nothing.
		open(40, 0, 2, 0);
		buy(1);
		assertEquals(10, preferences.getInt("friendzoned", -1));
		assertEquals(3, preferences.getInt("1", -1));
		assertEquals("Owned: 3", text(row(1), R.id.item_quantity));
		assertEquals("10", counter());
		assertTrue(shadowOf(openDialog(1)).getMessage().toString().endsWith(" PRICE: 40 points"));

		buy(2);
		assertEquals("NOT ENOUGH POINTS!", ShadowToast.getTextOfLatestToast());
		assertEquals(10, preferences.getInt("friendzoned", -1));
		// This reads 0 rather than -1 because open wrote key "2".
		assertEquals(0, preferences.getInt("2", -1));
		assertEquals("Owned: 0", text(row(2), R.id.item_quantity));
		assertEquals("10", counter());
	}

	@Test
	public void backFinishesWithSlideTransition() {
		open(0);
		shop.onBackPressed();
		assertTrue(shop.isFinishing());
		assertEquals(R.anim.right_slide_in, shadowOf(shop).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.right_slide_out, shadowOf(shop).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void returningShowsStoredPointsAndChargesThem() {
		// The points are changed while the activity is stopped. After it resumes, the counter must
		// show 77, and buying row 0 for 5 must charge from that reloaded value, giving 72, not
		// from the first 40.
		open(40);
		controller.pause().stop();
		preferences.edit().putInt("friendzoned", 77).commit();
		controller.restart().start().resume();
		assertEquals("77", counter());
		buy(0);
		assertEquals("72", counter());
		assertEquals(72, preferences.getInt("friendzoned", -1));
	}
}
