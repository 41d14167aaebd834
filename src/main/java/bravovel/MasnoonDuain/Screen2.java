/*
 * Shows the dua page named by the count and pageTitle extras. Each star tap inserts one row with
 * that number and title into the bookmarks table of the private MDBookmarks database. The database
 * opened in onCreate stays open for every click and is closed in onDestroy.
 */
package bravovel.MasnoonDuain;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

//Class Screen2: a dua page, whose star saves it as a bookmark
public class Screen2 extends Activity implements View.OnClickListener
{
	    TextView				tvPageTitle;
	    ImageButton				btnStar;
	    SQLiteDatabase			db;
	    Bundle					basket;
	    int						count;
	    String					pageTitle;

		@Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.screen2);
	        tvPageTitle = (TextView)findViewById(R.id.tvPageTitle);
	        btnStar = (ImageButton)findViewById(R.id.btnStar);
	        btnStar.setOnClickListener(this);

	        basket = getIntent().getExtras();
	        // count is the dua number counted from 1, and getInt gives 0 when the key is absent.
	        count = basket.getInt("count");
	        pageTitle = basket.getString("pageTitle");
	        tvPageTitle.setText(pageTitle);

	        db = openOrCreateDatabase("MDBookmarks",MODE_PRIVATE,null);
	    }

		/**
		 * Each tap inserts a new row, so starring the same page twice stores the bookmark twice.
		 */
		@Override
		public void onClick(View v)
		{
			// imgNum is kept as text, as the bookmark screens read it.
			db.execSQL("INSERT INTO bookmarks(imgNum,imgTitle) VALUES(?,?)",new Object[]{String.valueOf(count),pageTitle});
			Toast.makeText(this,"Bookmark Saved.", Toast.LENGTH_SHORT).show();
		}

		@Override
		protected void onDestroy()
		{
		    db.close();
		    super.onDestroy();
		}
	}
