package com.belrara;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.english.write.drawA;
import com.belrara.english.write.drawB;
import com.belrara.english.write.drawC;
import com.belrara.english.write.drawD;
import com.belrara.english.write.drawE;
import com.belrara.english.write.drawF;
import com.belrara.english.write.drawG;
import com.belrara.english.write.drawH;
import com.belrara.english.write.drawI;
import com.belrara.english.write.drawJ;
import com.belrara.english.write.drawK;
import com.belrara.english.write.drawL;
import com.belrara.english.write.drawM;
import com.belrara.english.write.drawN;
import com.belrara.english.write.drawO;
import com.belrara.english.write.drawP;
import com.belrara.english.write.drawQ;
import com.belrara.english.write.drawR;
import com.belrara.english.write.drawS;
import com.belrara.english.write.drawT;
import com.belrara.english.write.drawU;
import com.belrara.english.write.drawV;
import com.belrara.english.write.drawW;
import com.belrara.english.write.drawX;
import com.belrara.english.write.drawY;
import com.belrara.english.write.drawZ;
import com.belrara.urdu.writing.Drawchay;
import com.belrara.urdu.writing.Drawhayjeem;
import com.belrara.urdu.writing.Drawjeem;
import com.belrara.urdu.writing.Drawkhay;
import com.belrara.urdu.writing.drawain;
import com.belrara.urdu.writing.drawalifmad;
import com.belrara.urdu.writing.drawalifmadaa;
import com.belrara.urdu.writing.drawarray;
import com.belrara.urdu.writing.drawbariyayy;
import com.belrara.urdu.writing.drawbay;
import com.belrara.urdu.writing.drawdaal;
import com.belrara.urdu.writing.drawdhal;
import com.belrara.urdu.writing.drawfaay;
import com.belrara.urdu.writing.drawghaaf;
import com.belrara.urdu.writing.drawghain;
import com.belrara.urdu.writing.drawgolhayy;
import com.belrara.urdu.writing.drawhamza;
import com.belrara.urdu.writing.drawhaygol;
import com.belrara.urdu.writing.drawkaaf;
import com.belrara.urdu.writing.drawkiyaaf;
import com.belrara.urdu.writing.drawlaam;
import com.belrara.urdu.writing.drawmeem;
import com.belrara.urdu.writing.drawnoon;
import com.belrara.urdu.writing.drawpay;
import com.belrara.urdu.writing.drawray;
import com.belrara.urdu.writing.drawraysay;
import com.belrara.urdu.writing.drawsay;
import com.belrara.urdu.writing.drawsheeen;
import com.belrara.urdu.writing.drawsheen;
import com.belrara.urdu.writing.drawswad;
import com.belrara.urdu.writing.drawtay;
import com.belrara.urdu.writing.drawtaytoy;
import com.belrara.urdu.writing.drawtoy;
import com.belrara.urdu.writing.drawwow;
import com.belrara.urdu.writing.drawyayy;
import com.belrara.urdu.writing.drawzaal;
import com.belrara.urdu.writing.drawzay;
import com.belrara.urdu.writing.drawzoy;
import com.belrara.urdu.writing.drawzwad;
import com.frsa.R;

import java.util.function.IntSupplier;
import java.util.stream.IntStream;

/**
 * Runs the writing course, the same course as DrawFillActivity's with the writing lessons, and is
 * the source of the screen size that every lesson view reads. The "lang" extra (chk) picks the
 * sequence once: Urdu, Arabic, Farsi or English for chk 1 to 4. item is the index of the screen on
 * display, and one past the last while the end screen shows. The forward step goes on only when
 * the lesson on screen reports check() == 1; the back step has no check and wraps from the first
 * screen to the last. For English the right button (btnnxtonclick) steps forward and the left
 * (btnpreviousclick) back; for the other languages the right button steps back and the left one
 * forward. A lesson's static flag is cleared whenever its screen is entered or left, and when its
 * check fails, since it outlives this activity.
 */
public class DrawActivity extends AppCompatActivity {
    /**
     * The lessons: the 39 Urdu letters in order (0 to 38), then A to Z (39 to 64). Each table is
     * read by the same index.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_drawalifmadaa, R.layout.activity_drawalifmad, R.layout.activity_drawbay,
            R.layout.activity_drawpay, R.layout.activity_drawtay, R.layout.activity_drawtaytoy,
            R.layout.activity_drawsay, R.layout.activity_drawjeem, R.layout.activity_drawchay,
            R.layout.activity_drawhayjeem, R.layout.activity_drawkhay, R.layout.activity_drawdaal,
            R.layout.activity_drawdhal, R.layout.activity_drawzaal, R.layout.activity_drawray,
            R.layout.activity_drawarray, R.layout.activity_drawzay, R.layout.activity_drawraysay,
            R.layout.activity_drawsheeen, R.layout.activity_drawsheen, R.layout.activity_drawswad,
            R.layout.activity_drawzwad, R.layout.activity_drawtoy, R.layout.activity_drawzoy,
            R.layout.activity_drawain, R.layout.activity_drawghain, R.layout.activity_drawfaay,
            R.layout.activity_drawkaaf, R.layout.activity_drawkiyaaf, R.layout.activity_drawghaaf,
            R.layout.activity_drawlaam, R.layout.activity_drawmeem, R.layout.activity_drawnoon,
            R.layout.activity_drawwow, R.layout.activity_drawhaygol, R.layout.activity_drawgolhayy,
            R.layout.activity_drawhamza, R.layout.activity_drawyayy, R.layout.activity_drawbariyayy,
            R.layout.activity_drawa, R.layout.activity_drawb, R.layout.activity_drawc,
            R.layout.activity_drawd, R.layout.activity_drawe, R.layout.activity_drawf,
            R.layout.activity_drawg, R.layout.activity_drawh, R.layout.activity_drawi,
            R.layout.activity_drawj, R.layout.activity_drawk, R.layout.activity_drawl,
            R.layout.activity_drawm, R.layout.activity_drawn, R.layout.activity_drawo,
            R.layout.activity_drawp, R.layout.activity_drawq, R.layout.activity_drawr,
            R.layout.activity_draws, R.layout.activity_drawt, R.layout.activity_drawu,
            R.layout.activity_drawv, R.layout.activity_draww, R.layout.activity_drawx,
            R.layout.activity_drawy, R.layout.activity_drawz,
    };
    private static final IntSupplier[] CHECKS = {
            drawalifmadaa::check, drawalifmad::check, drawbay::check, drawpay::check,
            drawtay::check, drawtaytoy::check, drawsay::check, Drawjeem::check,
            Drawchay::check, Drawhayjeem::check, Drawkhay::check, drawdaal::check,
            drawdhal::check, drawzaal::check, drawray::check, drawarray::check,
            drawzay::check, drawraysay::check, drawsheeen::check, drawsheen::check,
            drawswad::check, drawzwad::check, drawtoy::check, drawzoy::check,
            drawain::check, drawghain::check, drawfaay::check, drawkaaf::check,
            drawkiyaaf::check, drawghaaf::check, drawlaam::check, drawmeem::check,
            drawnoon::check, drawwow::check, drawhaygol::check, drawgolhayy::check,
            drawhamza::check, drawyayy::check, drawbariyayy::check, drawA::check,
            drawB::check, drawC::check, drawD::check, drawE::check,
            drawF::check, drawG::check, drawH::check, drawI::check,
            drawJ::check, drawK::check, drawL::check, drawM::check,
            drawN::check, drawO::check, drawP::check, drawQ::check,
            drawR::check, drawS::check, drawT::check, drawU::check,
            drawV::check, drawW::check, drawX::check, drawY::check,
            drawZ::check,
    };
    /** Each clears the static flag that the lesson's check() reads, as the lesson's screen is left. */
    private static final Runnable[] RESETS = {
            () -> drawalifmadaa.sndtdone = false,
            () -> drawalifmad.firstdone = false,
            () -> drawbay.nukta = false,
            () -> drawpay.nukta2 = false,
            () -> drawtay.nukta1 = false,
            () -> drawtaytoy.thrddone = false,
            () -> drawsay.nukta2 = false,
            () -> Drawjeem.nukta = false,
            () -> Drawchay.nukta2 = false,
            () -> Drawhayjeem.thrddone = false,
            () -> Drawkhay.nukta = false,
            () -> drawdaal.bay = false,
            () -> drawdhal.thrddone = false,
            () -> drawzaal.nukta = false,
            () -> drawray.sndtdone = false,
            () -> drawarray.fifthdone = false,
            () -> drawzay.nukta = false,
            () -> drawraysay.nukta2 = false,
            () -> drawsheeen.fourthdone = false,
            () -> drawsheen.nukta2 = false,
            () -> drawswad.fourthdone = false,
            () -> drawzwad.nukta = false,
            () -> drawtoy.thrddone = false,
            () -> drawzoy.nukta = false,
            () -> drawain.thrddone = false,
            () -> drawghain.nukta = false,
            () -> drawfaay.nukta = false,
            () -> drawkaaf.nukta1 = false,
            () -> drawkiyaaf.firstdone = false,
            () -> drawghaaf.fifthdone = false,
            () -> drawlaam.sndtdone = false,
            () -> drawmeem.thrddone = false,
            () -> drawnoon.nukta = false,
            () -> drawwow.sndtdone = false,
            () -> drawhaygol.sndtdone = false,
            () -> drawgolhayy.thrddone = false,
            () -> drawhamza.sndtdone = false,
            () -> drawyayy.thrddone = false,
            () -> drawbariyayy.sndtdone = false,
            () -> drawA.thrddone = false,
            () -> drawB.thrddone = false,
            () -> drawC.firstdone = false,
            () -> drawD.sndtdone = false,
            () -> drawE.fourthdone = false,
            () -> drawF.thrddone = false,
            () -> drawG.sndtdone = false,
            () -> drawH.thrddone = false,
            () -> drawI.thrddone = false,
            () -> drawJ.thrddone = false,
            () -> drawK.thrddone = false,
            () -> drawL.sndtdone = false,
            () -> drawM.fourthdone = false,
            () -> drawN.thrddone = false,
            () -> drawO.sndtdone = false,
            () -> drawP.sndtdone = false,
            () -> drawQ.thrddone = false,
            () -> drawR.thrddone = false,
            () -> drawS.thrddone = false,
            () -> drawT.sndtdone = false,
            () -> drawU.thrddone = false,
            () -> drawV.sndtdone = false,
            () -> drawW.fourthdone = false,
            () -> drawX.firstdone = false,
            () -> drawY.thrddone = false,
            () -> drawZ.thrddone = false,
    };
    private static final String LETTERS = "آابپتٹثجچحخدڈذرڑزژسشصضطظعغفقكگلمنوهھءيے"
            + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /** Each language's screens, as lesson indices, for chk 1 to 4. */
    private static final int[][] COURSES = {
            IntStream.range(0, 39).toArray(),
            {1, 2, 4, 6, 7, 9, 10, 11, 13, 14, 16, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30,
                    31, 32, 33, 34, 35, 36, 37},
            {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
                    28, 29, 30, 31, 32, 33, 34, 35, 36, 37},
            IntStream.range(39, 65).toArray()};
    /** The toast for an unfinished letter, per language, worded as DrawFillActivity words it. */
    private static final String[] TOASTS = {"پہلے %s مکمل کریں", " أكملها '%s' أولاً",
            "اول '%s' انجام داده شد.", "Complete %s first"};
    /** The end texts for chk 1 to 3; English keeps theendlay's own. */
    private static final String[][] END_TEXTS = {
            {"شاباش !!!", "آپ نے اس مشق کو مکمل کر لیا ہے"},
            {"فعلت حسناً !!!", "كنت قد أكملت هذا التمرين"},
            {"بسيار خوبً !!!", "شما اين تمرین را انجام داده اند"}};

    /** The back button of the first screen: btnprevious for chk 1 to 3, ibf1 for chk 4. */
    ImageButton previous;
    int chk, item;
    int[] course;
    TextView tvweldone, tvyouhave;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Loads index 0 of the chosen sequence. Like DrawFillActivity, any other chk loads nothing. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chk = getIntent().getIntExtra("lang", 0);
        if (chk >= 1 && chk <= 4) {
            course = COURSES[chk - 1];
            item = 0;
            show();
        }
    }

    public void btnnxtonclick(View view) {
        if (chk == 4) forward();
        else back();
    }

    public void btnpreviousclick(View view) {
        if (chk == 4) back();
        else forward();
    }

    /** After the last letter comes theendlay; an unfinished letter stays up with the toast. */
    private void forward() {
        int lesson = course[item];
        boolean done = CHECKS[lesson].getAsInt() == 1;
        RESETS[lesson].run();
        if (!done) {
            Util.mToast(this, String.format(TOASTS[chk - 1], LETTERS.charAt(lesson)));
        } else if (++item < course.length) {
            show();
        } else {
            setContentView(R.layout.theendlay);
            if (chk != 4) {
                tvweldone = findViewById(R.id.tvweldone);
                tvyouhave = findViewById(R.id.tvyouhave);
                tvweldone.setText(END_TEXTS[chk - 1][0]);
                tvyouhave.setText(END_TEXTS[chk - 1][1]);
            }
        }
    }

    private void back() {
        RESETS[course[item]].run();
        item = (item == 0 ? course.length : item) - 1;
        show();
    }

    /** Loads the screen at item; on index 0 the back button is hidden, as the layout shows it. */
    private void show() {
        setContentView(LAYOUTS[course[item]]);
        if (item == 0) {
            previous = findViewById(chk == 4 ? R.id.ibf1 : R.id.btnprevious);
            previous.setVisibility(View.INVISIBLE);
        }
    }
}
