/*
 * Shows one button per name in the duas string array and routes taps. The two layout buttons open
 * the bookmark list and the remove screen, and any other button opens Screen2 with that dua's
 * number and title. onCreate sets font and ArrDuaName before calling addbtns, since every
 * generated button uses both. onClick reads ArrDuaName again, using the button's id as the index.
 */
package bravovel.MasnoonDuain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

//Class MainActivity: the list of duas and the way to both bookmark screens
public class MainActivity extends Activity implements View.OnClickListener
{
	    Button					btnMyBookmarks, btnRemoveBookmark;
	    LinearLayout			ll_dualist;
	    String[]				ArrDuaName;
	    Typeface				font;

		@Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        // The layout has to be set before the findViewById calls, or they return null.
	        setContentView(R.layout.main);
	        btnMyBookmarks = (Button)findViewById(R.id.btnMyBookmarks);
	        btnRemoveBookmark = (Button)findViewById(R.id.btnRemoveBookmark);
	        ll_dualist = (LinearLayout)findViewById(R.id.ll_dualist);
	        btnMyBookmarks.setOnClickListener(this);
	        btnRemoveBookmark.setOnClickListener(this);

	        font = Typeface.createFromAsset(this.getAssets(),"fonts/DroidHindi.ttf");
	        ArrDuaName = getResources().getStringArray(R.array.duas);
	        addbtns();
	    }

		private void addbtns()
		{
			for (int counter = 0; counter < ArrDuaName.length; counter++)
			{
				Button btn = new Button(this);
				btn.setText(ArrDuaName[counter]);
				btn.setBackgroundResource(R.drawable.button);
				btn.setTextAppearance(this,R.style.btnCSS);
				btn.setGravity(Gravity.CENTER_VERTICAL);
				// The id is the index in ArrDuaName, which onClick reads back.
				btn.setId(counter);
				btn.setTypeface(font);
				btn.setOnClickListener(this);
				ll_dualist.addView(btn);
			}
		}

		@Override
		public void onClick(View v)
		{
			// The two fixed buttons are matched by their layout ids. Every other id falls to
			// default and is read as an index from addbtns, running from 0 to length-1.
			switch(v.getId())
			{
				case R.id.btnMyBookmarks:
					startActivity(new Intent(this,JumpToBookmark.class));
					break;

				case R.id.btnRemoveBookmark:
					startActivity(new Intent(this,RemoveBookmark.class));
					break;

				default://A dua: its number counts from 1
					Intent pageIntent = new Intent(this,Screen2.class);
					// For example, the button with id 1 sends count 2 and the title ArrDuaName[1].
					pageIntent.putExtra("count", v.getId()+1);
					pageIntent.putExtra("pageTitle", ArrDuaName[v.getId()]);
					startActivity(pageIntent);
			}
		}
	}
