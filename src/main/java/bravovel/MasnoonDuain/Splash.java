/*
 * Shows a splash screen for one second, then starts MainActivity. Before starting its timer
 * thread, onCreate makes sure first-run state exists: it writes "0" to the private chapternumber
 * file if that file is absent, and it creates the bookmarks table in MDBookmarks. Both steps run
 * synchronously on the main thread, so they finish before MainActivity opens. onPause finishes the
 * splash.
 */
package bravovel.MasnoonDuain;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Splash extends Activity 
{
    String filechapnum = "chapternumber";
    String setinitvalues = "0";
    FileOutputStream outputStream;
    Thread timer;
    File file;
    SQLiteDatabase db;
    FileInputStream fis = null;
	Boolean FileNotFound = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// The file's presence marks whether the first run has already happened; it is written only
		// when missing.
		File file = getBaseContext().getFileStreamPath(filechapnum);
	    if(!file.exists())
	    {
	        createFile();
	    }
	    // Runs on every launch; IF NOT EXISTS makes the table creation a no-op once the table
	    // exists.
	    createTable();
		timer = new Thread()
 		{
 			public void run()
 			{
 				try
 				{
 					// Holds the splash for 1000 milliseconds off the main thread.
 					sleep(1000);
 				}
 				catch (InterruptedException e)
 				{
 					e.printStackTrace();
 				}
 				finally
 				{
 					// MainActivity starts from finally, so it still opens if the sleep is
 					// interrupted, but not once the splash is finishing (Back or leaving the app).
 					if (!isFinishing())
 					{
 						Intent MDIntent = new Intent(Splash.this,MainActivity.class);
 						startActivity(MDIntent);
 					}
 				}
 			}
 		};
 		timer.start();
	}
	
	 private void createFile() 
	 {
		 Toast t = Toast.makeText(Splash.this,"Preparing First Run", Toast.LENGTH_SHORT);
		 t.show();
     try
     {
         outputStream = openFileOutput(filechapnum, MODE_PRIVATE);
         outputStream.write(setinitvalues.getBytes());
         outputStream.close();           
     }
     catch (Exception e) 
     {
          e.printStackTrace();
     }
	 }
	 
	 private void createTable()
	 {
		 db=openOrCreateDatabase("MDBookmarks",MODE_PRIVATE,null);
		 // Both columns are text, so imgNum is stored as a string and parsed or cast wherever it
		 // is read.
		 db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks(imgNum VARCHAR,imgTitle VARCHAR);");
		 db.close();
	 }
	 
	 @Override
	 protected void onPause() 
	 {
	     super.onPause();
	     // Finishing on pause keeps the splash out of the back stack and makes isFinishing true,
	     // which stops a pending launch.
	     finish();
	 }
	 
}
