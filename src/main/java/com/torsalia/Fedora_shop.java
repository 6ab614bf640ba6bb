package com.torsalia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.swarmconnect.SwarmActivity;

import java.util.ArrayList;

/**
 * Shop screen listing four items built from parallel arrays. Points are stored in the default
 * SharedPreferences under "friendzoned".
 */
public class Fedora_shop  extends SwarmActivity {
	
	private AdView adView;

	//ListView Variables
	
	ListView listview;
	
	ListViewAdapter adapter2;
	
	ArrayList<Shop_item> arraylist2 = new ArrayList<Shop_item>();
	


	int friendZonePoints; //seeker for how many friendzone points  we currently have.
	
	//SharedPreferences
	
	static TextView friendzonePointsLabel;
	
	/**
	 * These are static so the static repairPoints() can reach them. They are only set in
	 * prepareShop(), so repairPoints() must not run before onCreate.
	 */
	static SharedPreferences preferences;
	
	SharedPreferences.Editor editor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.shop);
		
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        
        this.adView = new AdView(this);
		
        adView.setAdSize(AdSize.BANNER);
        
        // Replace with your Ad Unit ID.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Find your Layout and add Ads
        
        LinearLayout layout = (LinearLayout)findViewById(R.id.shop_add);
        layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();
		
        adView.loadAd(adRequest);
				
		// This must run here, because onStart and onResume, which follow onCreate, read
		// preferences and the points label set up in prepareShop().
		prepareShop();
		
		
	}
	
	public void onBackPressed(){
		// The transition is set straight after finish() so it applies to this exit.
		this.finish();
		//animation
		this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}
	
	public void prepareShop(){
		
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			
			editor = preferences.edit();
		
			String defaultDescription = "Owned: 0 ";
		
			friendzonePointsLabel = (TextView)findViewById(R.id.counter);
			
			friendZonePoints = preferences.getInt("friendzoned", 0);
			
			// The label starts at "0"; onStart replaces it with the stored count before the screen
			// shows.
			friendzonePointsLabel.setText("0");
			
			listview = (ListView) findViewById(R.id.shop_listview);

			// Generate sample data
			String[] item_name = { "Mountain Brew!", " Friendly Atheist", "Fedora Stack" , "  Wizard Cologne " };

			// The loop is bounded by item_name (4 entries), so only the first four of these seven
			// are used. Every array here needs at least that many entries.
			String[] item_description = {defaultDescription, defaultDescription,
					defaultDescription, defaultDescription, defaultDescription, 
					defaultDescription, defaultDescription};

			//this array is not needed if we can get the image to flash out when we want it to 
			
			int [] item_image = { R.drawable.mountain_brew, 
									R.drawable.friend ,
									R.drawable.stack, 
									R.drawable.cologne};
			
			//the amount of points it will take to rid yourself of the Friendzone
			int[] item_price = {1,1,1,1};
			
			// Index 0 keeps the default 0 of a new int array.
			int[] item_quantity = new int[4]; 
			
			item_quantity[1]=2;
			
			item_quantity[2]=1;
			
			item_quantity[3]=1;

			//possibly need a third array for storing the item activation boolean because the description array only has so much size.
			
			for (int i = 0; i < item_name.length; i++) {

				Shop_item shopItem = new Shop_item(
						item_name[i], item_description[i], item_quantity[i] ,
						item_price[i], item_image[i]);
				
				arraylist2.add(shopItem);
			}
			
			// The adapter reads owned counts and points from preferences itself.
			adapter2 = new ListViewAdapter(Fedora_shop.this, arraylist2);
			
			listview.setAdapter(adapter2);
			
	}
	
	/**
	 * Called by the adapter after each purchase attempt to redraw the points label from the stored
	 * value.
	 */
	public static void repairPoints(){
		
		int friendZonePoints = preferences.getInt("friendzoned", 0);
		
		friendzonePointsLabel.setText(friendZonePoints + "");
		
	}

	   @Override
	   public void onResume() {
	      super.onResume();
	  	if (adView != null)
	  		adView.resume();
	
		
		 // Both onStart and onResume re-read the stored points, so the label matches storage
		 // whenever the screen returns.
		 int friendZonePoints = preferences.getInt("friendzoned", 0);
			
			friendzonePointsLabel.setText(friendZonePoints + "");
	
		
	   }
	   
	   @Override
	    public void onStart() {
			super.onStart();
			
		 int friendZonePoints = preferences.getInt("friendzoned", 0);
			
			friendzonePointsLabel.setText(friendZonePoints + "");
	        	
	        
	}
	
	   static void notEnoughMoney(){
		   
		   
		   
	   }
	   
	   
	@Override
	   public void onDestroy() {
	       // The ad is destroyed before super.onDestroy() tears down the activity.
	       if (adView != null)
	          adView.destroy();
	       // Let go of the static label if it is this screen's, so it does not keep the destroyed
	       // activity in memory.
	       if (friendzonePointsLabel != null && friendzonePointsLabel.getContext() == this)
	          friendzonePointsLabel = null;
	       super.onDestroy();  
	   }
}
