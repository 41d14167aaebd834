/*
 * Lists the saved bookmarks from the private MDBookmarks database as one button per row, and opens
 * Screen2 for the bookmark the user taps. onCreate sets up the views, fonts, banner ad and header
 * buttons, then opens the database. onResume calls showbookmarks, which reads the bookmarks table
 * into parallel arrays and passes them to addbtns to build the buttons. Each button's view id is
 * its array index, and its click handler uses that index to choose the chapter number and title it
 * puts in the shared basket bundle. The database handle stays open from onCreate to onDestroy, so
 * every query in between runs on it.
 */
package bravovel.MasnoonDuain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.FileInputStream;

//Class JumpToBookmark
public class JumpToBookmark extends Activity implements View.OnClickListener
{
		TextView				tvChapterTitle, AppHead, ShlokaHead, ChapterHead;
	    TextView 				tvChapterNum, tvShlokanum;
	    ImageButton 			btnshare,btninfo,btnsettings;
	    SQLiteDatabase 			db;
	    Bundle					basket;
	    Intent   				gtb;
	    /**
	     * Parallel arrays filled by showbookmarks: slot i of ArrChaptNum and of ArrChaptName
	     * describe the same row, and i is also the id of the i-th button.
	     */
	    String[]				ArrChaptName, ArrShlokaName;
	    int[]					ArrChaptNum, ArrShlokaNum;
	    StringBuffer 			fileContent;
	    byte[]					buffer;
	    Typeface				font, fonttitle;
	    Button					btngoto;
	    
	    
	    String filechapnum = "chapternumber";
	    String filechaptitle = "chaptertitle";
	    String fileshlokanum = "shlokanum";
	    String fileshlokaname = "shlokaname";
	    
	    String 		ChaptNum, ChapTitle, ShlokaNum, ShlokaName;
	    FileInputStream fis1=null,fis2=null,fis3=null,fis4=null;
	    
	    /**
	     * Row count of the latest bookmarks query; addbtns loops up to it, so showbookmarks must
	     * set it before calling addbtns.
	     */
	    int noofbookmarks;
	    /**
	     * Loop index for addbtns, kept as a field and reset to 0 at the start of each call.
	     */
	    int counter = 0;
	    
	    LinearLayout		ll_bookmarklist;
	    ScrollView 			svListOuter;
	    
	    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	    /**
	     * Created in onCreate, then resumed, paused and destroyed in the matching lifecycle
	     * callbacks below.
	     */
	    private AdView adView;
		
		@Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.getbookmark);
	        btngoto = (Button)findViewById(R.id.btnGotoBookmark);
	        
	        tvChapterTitle = (TextView)findViewById(R.id.tvChapterName);
	        AppHead = (TextView)findViewById(R.id.tv1);
	        ShlokaHead = (TextView)findViewById(R.id.tvShlokaHead);
	        ChapterHead = (TextView)findViewById(R.id.tvChapterHead);
	        
	        font = Typeface.createFromAsset(this.getAssets(),"fonts/DroidHindi.ttf");
	        fonttitle = Typeface.createFromAsset(this.getAssets(),"fonts/DroidHindi.ttf");
	        tvChapterTitle.setTypeface(fonttitle);
	        AppHead.setTypeface(font);
	        ShlokaHead.setTypeface(font);
	        ChapterHead.setTypeface(font);
	        btngoto.setTypeface(font);
	        btngoto.setOnClickListener(this);
	        // Create an ad.
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        adView.setAdUnitId(AD_UNIT_ID);
	
	        // Add the AdView to the view hierarchy.
	        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAd);
	        layout.addView(adView);
	        
	        // Create an ad request.
	        AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .build();
	        // Start loading the ad in the background.
	        adView.loadAd(adRequest);
	      
	        
	        btnshare = (ImageButton)findViewById(R.id.btnshare);
	        btnsettings = (ImageButton)findViewById(R.id.btnsettings);
	        btninfo = (ImageButton)findViewById(R.id.btninfo);
	        
	        btnshare.setOnClickListener(this);
	        btnsettings.setOnClickListener(this);
	        btninfo.setOnClickListener(this);
	        
	        // One Intent and one Bundle are reused for every launch; putExtras merges the bundle's
	        // keys into the intent, so keys from an earlier tap remain unless a later tap
	        // overwrites them.
	        gtb = new Intent(this,Screen2.class);
	        basket = new Bundle();
	        
	        ll_bookmarklist 	= (LinearLayout)findViewById(R.id.ll_smslistcontianer);
	        svListOuter				= (ScrollView)findViewById(R.id.scrollView1);
	        AppHead.setText("My Bookmarks");
	        
	        // Must run here, before onResume, because showbookmarks queries db.
	        openTable();
	        
	        // Get tracker.
		    ((MasnoonDuainTracker) getApplication()).getTracker(
		        MasnoonDuainTracker.TrackerName.APP_TRACKER);
	    }
		   /**
		    * Builds and shows an alert with the given title and text; it has no buttons and is
		    * cancelable, so Back closes it.
		    */
		   public void showMessage(String title,String message){
			    AlertDialog.Builder builder=new AlertDialog.Builder(this);
			    builder.setCancelable(true);
			    builder.setTitle(title);
			    builder.setMessage(message);
			    builder.show();
			   }
		private void showbookmarks()
		{		
			// Casting the text column orders imgNum numerically, so "10" sorts after "9" rather
			// than after "1"; equal numbers are then ordered by imgTitle. Column 0 is imgNum and
			// column 1 is imgTitle, in the table's declared order.
			final Cursor c=db.rawQuery("SELECT * FROM bookmarks ORDER BY CAST(imgNum as decimal) ASC, imgTitle ASC",null);
			noofbookmarks = c.getCount();
			// With rows present, the single-bookmark widgets and the empty-state texts are hidden.
			// The list is cleared before rebuilding, so repeated onResume calls do not append a
			// second copy of each button.
			if (noofbookmarks!=0)
			{
				tvChapterTitle.setVisibility(View.GONE);
				btngoto.setVisibility(View.GONE);
				ShlokaHead.setVisibility(View.GONE);
				ChapterHead.setVisibility(View.GONE);
				ll_bookmarklist.removeAllViews();
				
				StringBuffer buffer=new StringBuffer();
				int i=0;
				
				// The arrays are sized to the row count, so i runs from 0 to count-1 as moveToNext
				// visits each row once.
				ArrChaptName = new String[noofbookmarks];
                ArrShlokaName  = new String[noofbookmarks];
                ArrChaptNum = new int[noofbookmarks];
                ArrShlokaNum = new int[noofbookmarks];
                
				while(c.moveToNext())
				{
					// Each stored imgNum must be an integer string; any other value makes parseInt
					// throw NumberFormatException.
					ArrChaptNum[i] = Integer.parseInt(c.getString(0));
					ArrChaptName[i] = c.getString(1);
					buffer.append("Chapter Num: "+c.getString(0)+"\n");
		            buffer.append("Chapter Name: "+c.getString(1)+"\n");
			        i++;
		        }
				addbtns();
			}
			else
			{
				// With no rows, the list is emptied and the two heading views are reused to show a
				// hint about how to add a bookmark.
				tvChapterTitle.setVisibility(View.GONE);
				btngoto.setVisibility(View.GONE);
				ll_bookmarklist.removeAllViews();
				ShlokaHead.setVisibility(View.VISIBLE);
				ChapterHead.setVisibility(View.VISIBLE);
				ShlokaHead.setText("You have not bookmarked yet.");
				ChapterHead.setText("Please bookmark by pressing star icon on the Shloka Page.");
			}
			c.close();
			
		}
		private void addbtns() 
		{
			// Reset on every call, because this method runs again on every refresh.
			counter = 0;
			while(counter<noofbookmarks)
			{
				Button btn = new Button(this);
				btn.setText(""+ArrChaptName[counter]);
				btn.setBackgroundResource(R.drawable.button);
				btn.setTextAppearance(this,R.style.btnCSS);
				btn.setGravity(Gravity.CENTER_VERTICAL );
				// The view id holds the array index: the third button gets id 2, and its click
				// reads ArrChaptNum[2] and ArrChaptName[2]. These ids are set on views created at
				// runtime and are separate from the layout's resource ids.
				btn.setId(counter);
				btn.setTypeface(font);
				btn.setSingleLine(true);
				btn.setEllipsize(TextUtils.TruncateAt.END);
				btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						final int id = v.getId();	
						// Screen2 receives the chapter number as count, the title as pageTitle,
						// and fromBookmarkPage set to 1.
						basket.putInt("count", ArrChaptNum[id]);
					    basket.putString("pageTitle", ArrChaptName[id]);
					    basket.putInt("fromBookmarkPage", 1);
				    	gtb.putExtras(basket);
				    	startActivity(gtb);
					}
				});
				 // Each row fills the width and wraps its height, with a 2-pixel top margin
				 // between rows; both margin and padding are in pixels.
				 LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	             Params.setMargins(0, 2, 0, 0);
	             btn.setPadding(10, 8, 5, 8);
		         btn.setLayoutParams(Params);
							    
				ll_bookmarklist.addView(btn);
				// Keeps the scroll view at the top while buttons are added.
				svListOuter.scrollTo(0, 0);
				
			
			counter++;
			}
		}
		
		
		@Override
		protected void onResume() 
		{
		    super.onResume();
		  
		    // Resume the AdView.
		    if (adView != null) 
		    {
		      adView.resume();
		    }
		    
		    // Rebuilt on every resume, so bookmarks added or removed on other screens appear when
		    // the user returns here.
		    showbookmarks();
		}
		  
		@Override
		public void onPause() 
		{
		    if (adView != null) 
		    {
		      adView.pause();
		    }
		    super.onPause();
		    
		}
		  
		/** Called before the activity is destroyed. */
		@Override
		public void onDestroy() 
		{
		    // Destroy the AdView.
		    if (adView != null) 
		    {
		      adView.destroy();
		    }
		    // Closes the handle opened in onCreate; no query may run after this point.
		    db.close();
		    super.onDestroy();
		}
		  
		private void openTable()
		{
			// Opens the app-private database, creating it if it is absent; Splash creates the
			// bookmarks table inside it with CREATE TABLE IF NOT EXISTS.
			db = openOrCreateDatabase("MDBookmarks",MODE_PRIVATE,null);
		}
		
		@Override
		public void onClick(View v) 
		{
			Intent aboutIntent;
			Intent shareIntent;
			// Handles only the header buttons registered in onCreate; the row buttons have their
			// own listeners and never reach this switch.
			switch(v.getId())
			{
				case R.id.btnGotoBookmark://Going to Bookmark
					// The string "0" means no saved bookmark and only shows a toast; any other
					// value is parsed and sent to Screen2 under ChapterNumber, ChapterName,
					// ShlokaNumber and ShlokaName.
					if(ChaptNum.equals("0"))
					{
						 Toast t = Toast.makeText(this,"Bookmark not found. \nPlease save bookmark by pressing star icon on the Shloka Page.", Toast.LENGTH_SHORT);
	                        t.show();
					}
					else
					{
						basket.putInt("ChapterNumber", Integer.parseInt(ChaptNum));
			    		basket.putString("ChapterName", ChapTitle);
			    		basket.putInt("ShlokaNumber", Integer.parseInt(ShlokaNum));
			    		basket.putString("ShlokaName", ShlokaName);
			    		gtb.putExtras(basket);
			    		startActivity(gtb);
					}
					
					break;
					
				case R.id.btninfo:// Going to Info Page screen
		        	 aboutIntent = new Intent("com.cbinternational.srimadbhagavadgita.ABOUTAPP");
		        	 startActivity(aboutIntent);
		        	 break;
		        	
				
				case R.id.btnshare://Sharing App with friends
					 // Sends plain text through the system chooser, so the user picks which app
					 // shares it.
					 shareIntent = new Intent(Intent.ACTION_SEND);
     		    	shareIntent.setType("text/plain");
     		    	shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Download Srimad Bhagavad Gita in Hindi Free!!!");
     		    	shareIntent.putExtra(Intent.EXTRA_TEXT,"Srimad Bhagavad Gita in your phone with Hindi Translation. Download Now Free!!! https://play.google.com/store/apps/details?id=com.example.scriptureapp");
     		    	startActivity(Intent.createChooser( shareIntent, "Share via"));
					break;
        
				case R.id.btnsettings:
					// Opens this activity's options menu from code.
					openOptionsMenu();
					break;
				
			}
		}
		
		@Override
		protected void onStart() 
		{
		    super.onStart();
		    // Report the activity start to Analytics
		    GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}
		
		@Override
		protected void onStop() 
		{
		    super.onStop(); 
		    // Stop the analytics tracking
		    GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}    
		
	}
