/*
 * Second screen for the language the user picked. It reads the code from "langu", keeps it as a
 * language name in lang, and sets the labels of the write and fill buttons to match. The two click
 * handlers turn lang back into the same 1 to 4 code and send it under the "lang" key to
 * DrawActivity or DrawFillActivity. Background music follows the same resume-to-pause lifecycle as
 * MainScreen.
 */
package com.belrara;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.frsa.R;

public class SecScreen extends AppCompatActivity {
/**
 * Language code taken from the intent; it is 0 when the extra is absent.
 */
int chk;
Button write, fill;
/**
 * Language name that the click handlers switch on to rebuild the numeric code.
 */
String lang;
    MediaPlayer mp;
    public static boolean resVal = true;  // set to false when leaving with back
    private static boolean varia=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Intent getintent = getIntent();
        // A code outside 1 to 4 matches none of the branches below, so lang stays null and both
        // buttons keep their layout text.
        chk = getintent.getIntExtra("langu",0);
        write = findViewById(R.id.btnwrite);
        fill = findViewById(R.id.btnfill);

        if (chk == 1){
            lang = "urdu";
            // The leading newlines push the label text down inside the button; every language
            // branch uses them.
            write.setText("\n\n\n     \u0644\u06a9\u06be\u0646\u0627 \u0633\u06cc\u06a9\u06be\u06cc\u06ba");
            fill.setText("\n\n\n\u0631\u0646\u06af \u0628\u06be\u0631\u06cc\u06ba");
        }
        else if (chk == 2) {
            lang = "arabic";
            write.setText("\n\n\n\u062a\u0639\u0644\u0645 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 ");
            fill.setText("\n\n\n \u0627\u0645\u0644\u0623 \u0627\u0644\u0644\u0648\u0646");
        }
        else if (chk == 3) {
            lang = "farsi";
            write.setText("\n\n\n\u0646\u0648\u0634\u062a\u06c1 \u06a9\u0646\u06cc\u062f");
            fill.setText("\n\n\n\u0631\u0646\u06af \u067e\u0631 \u06a9\u0646\u06cc\u062f");
        }
        else if (chk == 4) {
            lang = "english";
            write.setText("\n\n\nLearn To Write");
            fill.setText("\n\n\nFill Color");
        }
    }
    public void btnwriteclick (View view){
        Intent intent = new Intent(SecScreen.this,DrawActivity.class);
        // Rebuilds the same numbers MainScreen sent, but under the key "lang" rather than "langu".
        switch (lang) {
            case "urdu":
                intent.putExtra("lang", 1);
                break;
            case "arabic":
                intent.putExtra("lang", 2);
                break;
            case "farsi":
                intent.putExtra("lang", 3);
                break;
            case "english":
                intent.putExtra("lang", 4);
                break;
        }
   startActivity(intent);
    }
    public void btnfillcolorclick (View view){
        Intent intent = new Intent(SecScreen.this,DrawFillActivity.class);
        // Same mapping as btnwriteclick, so both drawing screens receive the same language code.
        switch (lang) {
            case "urdu":
                intent.putExtra("lang", 1);
                break;
            case "arabic":
                intent.putExtra("lang", 2);
                break;
            case "farsi":
                intent.putExtra("lang", 3);
                break;
            case "english":
                intent.putExtra("lang", 4);
                break;
        }
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh player is created on each resume, because onPause releases the previous one and
        // sets mp to null.
        mp = MediaPlayer.create(SecScreen.this, R.raw.twinkle);
        mp.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mp !=null){
            mp.stop();
            mp.release();
            mp = null;
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // varia is static, so the reset to true is shared by every instance of this screen.
        if(!varia) varia =true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
     // resVal is static, so its value stays set after this screen closes and can be read from
     // other code.
     resVal = false;
    }
}
