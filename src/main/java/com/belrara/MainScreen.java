/*
 * Language selection screen. Each button handler opens SecScreen and passes a language code from 1
 * to 4 under the "langu" key. Background music plays only while the screen is in front: onResume
 * creates and starts a new player, and onPause stops and releases it.
 */
package com.belrara;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.frsa.R;

public class MainScreen extends AppCompatActivity {
    /**
     * Set only between onResume and onPause, and null after onPause releases it.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {   //Opening Screen
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectlang);

    }
    /**
     * All four handlers use the same "langu" key; SecScreen reads it with a default of 0 and
     * matches only the codes 1 to 4.
     */
    public void btnclickurdu(View view){

        Intent intent = new Intent(MainScreen.this, SecScreen.class);
        intent.putExtra("langu",1);    //1 means urdu
        startActivity(intent);
    }
    public void btnclickarabic(View view){

        Intent intent = new Intent(MainScreen.this, SecScreen.class);
        intent.putExtra("langu",2);   //2 means arabic
        startActivity(intent);
    }
    public void btnclickfarsi(View view){

        Intent intent = new Intent(MainScreen.this, SecScreen.class);
        intent.putExtra("langu",3);      //3 means farsi
        startActivity(intent);
    }
    public void btnclickenglish(View view){

        Intent intent = new Intent(MainScreen.this, SecScreen.class);  //4 means english
        intent.putExtra("langu",4);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new player is created on every resume, because onPause has already released the
        // previous one.
        mp = MediaPlayer.create(MainScreen.this, R.raw.twinkle);  // background music
        mp.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mp !=null){
            mp.stop();
            mp.release();                  // stop music in pause state
            mp = null;
        }


    }

}
