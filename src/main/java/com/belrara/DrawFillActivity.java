/*
 * Runs a letter-by-letter colouring exercise inside one activity by swapping layouts with
 * setContentView rather than starting new activities. onCreate reads the integer "lang" extra into
 * chk, which picks one of four screen lists: 26 screens for chk 4, 39 for chk 1, 30 for chk 2 and
 * 34 for chk 3. It then shows that list's first screen. The two click handlers move the shared
 * index item in opposite directions. A move to a higher index needs the static check() of the
 * screen being left to return 1, and passing the last screen's check shows theendlay. A move to a
 * lower index is not checked and wraps from 0 to the last index.
 */
package com.belrara;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.english.fillcolor.drawAfill;
import com.belrara.english.fillcolor.drawBfill;
import com.belrara.english.fillcolor.drawCfill;
import com.belrara.english.fillcolor.drawDfill;
import com.belrara.english.fillcolor.drawEfill;
import com.belrara.english.fillcolor.drawFfill;
import com.belrara.english.fillcolor.drawGfill;
import com.belrara.english.fillcolor.drawHfill;
import com.belrara.english.fillcolor.drawIfill;
import com.belrara.english.fillcolor.drawJfill;
import com.belrara.english.fillcolor.drawKfill;
import com.belrara.english.fillcolor.drawLfill;
import com.belrara.english.fillcolor.drawMfill;
import com.belrara.english.fillcolor.drawNfill;
import com.belrara.english.fillcolor.drawOfill;
import com.belrara.english.fillcolor.drawPfill;
import com.belrara.english.fillcolor.drawQfill;
import com.belrara.english.fillcolor.drawRfill;
import com.belrara.english.fillcolor.drawSfill;
import com.belrara.english.fillcolor.drawTfill;
import com.belrara.english.fillcolor.drawUfill;
import com.belrara.english.fillcolor.drawVfill;
import com.belrara.english.fillcolor.drawWfill;
import com.belrara.english.fillcolor.drawXfill;
import com.belrara.english.fillcolor.drawYfill;
import com.belrara.english.fillcolor.drawZfill;
import com.belrara.urdu.fillcolor.Drawchayfillcolor;
import com.belrara.urdu.fillcolor.Drawhayjeemfillcolor;
import com.belrara.urdu.fillcolor.Drawjeemfillcolor;
import com.belrara.urdu.fillcolor.Drawkhayfillcolor;
import com.belrara.urdu.fillcolor.drawfillcoloralifmad;
import com.belrara.urdu.fillcolor.drawfillcoloralifmadaa;
import com.belrara.urdu.fillcolor.drawfillcolorayin;
import com.belrara.urdu.fillcolor.drawfillcolorbariyayy;
import com.belrara.urdu.fillcolor.drawfillcolorbay;
import com.belrara.urdu.fillcolor.drawfillcolorchotiyay;
import com.belrara.urdu.fillcolor.drawfillcolordaal;
import com.belrara.urdu.fillcolor.drawfillcolordhaal;
import com.belrara.urdu.fillcolor.drawfillcolordochashmihay;
import com.belrara.urdu.fillcolor.drawfillcolorfay;
import com.belrara.urdu.fillcolor.drawfillcolorghaaf;
import com.belrara.urdu.fillcolor.drawfillcolorgolhay;
import com.belrara.urdu.fillcolor.drawfillcolorgyin;
import com.belrara.urdu.fillcolor.drawfillcolorhamza;
import com.belrara.urdu.fillcolor.drawfillcolorkiyaaf;
import com.belrara.urdu.fillcolor.drawfillcolorlaam;
import com.belrara.urdu.fillcolor.drawfillcolormeem;
import com.belrara.urdu.fillcolor.drawfillcolornoon;
import com.belrara.urdu.fillcolor.drawfillcolorpay;
import com.belrara.urdu.fillcolor.drawfillcolorqaaf;
import com.belrara.urdu.fillcolor.drawfillcolorray;
import com.belrara.urdu.fillcolor.drawfillcolorraysay;
import com.belrara.urdu.fillcolor.drawfillcolorraytoy;
import com.belrara.urdu.fillcolor.drawfillcolorrayzay;
import com.belrara.urdu.fillcolor.drawfillcolorsay;
import com.belrara.urdu.fillcolor.drawfillcolorseen;
import com.belrara.urdu.fillcolor.drawfillcolorsheen;
import com.belrara.urdu.fillcolor.drawfillcolorswad;
import com.belrara.urdu.fillcolor.drawfillcolortay;
import com.belrara.urdu.fillcolor.drawfillcolortaytoy;
import com.belrara.urdu.fillcolor.drawfillcolortoy;
import com.belrara.urdu.fillcolor.drawfillcolorwow;
import com.belrara.urdu.fillcolor.drawfillcolorzaal;
import com.belrara.urdu.fillcolor.drawfillcolorzoy;
import com.belrara.urdu.fillcolor.drawfillcolorzwad;
import com.frsa.R;

/**
 * The whole exercise lives in this one activity instance. chk and item are fields, so they survive
 * every layout swap. Each setContentView call inflates a new view tree, so a view reference found
 * before a swap points into the old tree and has to be looked up again.
 */
public class DrawFillActivity extends AppCompatActivity {
    /**
     * Handles to the button hidden on the first screen of each list: previous (btnprevious) for
     * chk 1, previous1 (btnprevious1) for chk 2 and chk 3, and previous2 (ibf1) for chk 4.
     * findViewById searches only the current content view, so each handle is fetched right after
     * the layout that holds it is set.
     */
    ImageButton previous, previous1, previous2;
    /**
     * chk is the list chosen from the "lang" extra, and nothing in this class changes it after
     * onCreate. item is the zero-based index of the screen on show in that list. For chk 4, item k
     * is letter k (0 is A, 25 is Z). For chk 1 to 3, the order of the branches in the handlers
     * gives the index-to-layout mapping. Once the end screen is shown, item sits past the last
     * index.
     */
    int chk, item;
    /**
     * Text views of theendlay, looked up only after that layout is set. The chk 1, 2 and 3 end
     * branches put their own messages into them. The chk 4 end branch does not touch them, so that
     * end screen keeps the text its layout defines.
     */
    TextView tvweldone, tvyouhave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so that the AppCompatActivity setup is done before any layout is set or any
        // view is looked up.
        super.onCreate(savedInstanceState);

        // getIntExtra returns the default 0 when the extra is missing. Neither 0 nor any value
        // outside 1 to 4 matches the branches below, so no layout is set for those values.
        Intent intent = getIntent();
        chk = (intent.getIntExtra("lang", 0));
        // Each branch shows screen 0 of its list and clears a static flag on that screen's letter
        // class. Static fields keep their values across activity instances, so without this
        // clearing a value set during an earlier run of the exercise would still be there now.
        if (chk == 1) {
            drawfillcoloralifmadaa.thrddone = false;
            setContentView(R.layout.activity_fillcolor_alif_mad_aaf);
            // The lookup has to follow setContentView because the button exists only in the layout
            // just set. Hiding it applies to this view tree only, so both handlers hide it again
            // each time they reload this layout at index 0.
            previous = findViewById(R.id.btnprevious);
            previous.setVisibility(View.INVISIBLE);
        } else if (chk == 2) {
            // chk 2 and chk 3 start on the same layout and clear the same alifmad flag. They
            // differ only in the screen lists the two handlers walk afterwards: 30 screens for chk
            // 2 and 34 for chk 3.
            drawfillcoloralifmad.firstdone = false;
            setContentView(R.layout.activity_mainfillcoloralifmadd);
            previous1 = findViewById(R.id.btnprevious1);
            previous1.setVisibility(View.INVISIBLE);
        } else if (chk == 3) {
            drawfillcoloralifmad.firstdone = false;
            setContentView(R.layout.activity_mainfillcoloralifmadd);
            previous1 = findViewById(R.id.btnprevious1);
            previous1.setVisibility(View.INVISIBLE);
        } else if (chk == 4) {
            // chk 4 starts on letter A. A's flag is cleared, and ibf1 is hidden once the drawafill
            // layout is in place.
            drawAfill.thrddone = false;
            setContentView(R.layout.drawafill);
            previous2 = findViewById(R.id.ibf1);
            previous2.setVisibility(View.INVISIBLE);
        }

        // All four lists start at index 0, which matches the screen just set. Both handlers assume
        // item names the screen on show, so this value has to stay in step with the layouts chosen
        // above.
        item = 0;
    }

    /**
     * Moves item one step and shows the screen it lands on. For chk 4 the step goes up and is
     * gated: landing on k needs letter k-1, the screen being left, to return 1 from check(). If it
     * does not, item is put back and a message is shown while the current layout stays. For chk 1
     * to 3 the step goes down with no check and wraps from 0 to the last index.
     * btnpreviousfillclick does the reverse move, so both handlers must keep the same
     * index-to-layout table for each chk.
     */
    public void btnnxtonfillclick(View view) {
        // only the English lessons (chk 4) step forward here; the other languages step the index down
        if (chk != 4) {
            item--;
        } else item++;

        // chk 4 gated move up. The branch for item k tests the class of letter k-1 and, on a pass,
        // loads the layout of letter k. Example: on B (item 1) a press makes item 2. If
        // drawBfill.check() returns 1, drawcfill is shown and drawBfill.thrddone is cleared.
        // Otherwise item goes back to 1, the flag is still cleared, and the B screen stays up.
        if (chk == 4) {

            // Index 26 means the press came from Z, the last letter. On a pass theendlay is shown
            // and item stays at 26. No branch below matches 26, so nothing more runs in this
            // press.
            if (item > 25) {
                if (drawZfill.check() == 1) {
                    setContentView(R.layout.theendlay);
                } else {
                    // The return is needed because item is back at 25. Without it, control would
                    // fall into the item == 25 branch below, which tests drawYfill. That branch
                    // would either reload the Z layout or show the message for Y instead of Z.
                    item--;
                    drawZfill.thrddone = false;
                    Util.mToast(this, "Complete Z first");
                    return;
                }
            }

            // Index 0 in this direction follows a step up from -1. The branch is gated on Z, the
            // letter before A when the list is read as a circle. It reloads A and hides ibf1 again
            // in the fresh view tree.
            if (item == 0) {

                if (drawZfill.check() == 1) {
                    setContentView(R.layout.drawafill);
                    previous2 = findViewById(R.id.ibf1);
                    previous2.setVisibility(View.INVISIBLE);
                    drawZfill.thrddone = false;
                } else {
                    item--;
                    drawZfill.thrddone = false;
                    Util.mToast(this, "Complete Z first");
                }
            } else if (item == 1) {

                // From A to B. A result of 1 from check() counts as done, and any other value
                // sends item back to 0. On a failure the layout is not reloaded, so the A screen
                // stays. A's flag is cleared on both outcomes.
                if (drawAfill.check() == 1) {
                    setContentView(R.layout.drawbfill);
                    drawAfill.thrddone = false;
                } else {
                    item--;
                    drawAfill.thrddone = false;
                    Util.mToast(this, "Complete A first");
                }
            } else if (item == 2) {

                if (drawBfill.check() == 1) {
                    setContentView(R.layout.drawcfill);
                    drawBfill.thrddone = false;
                } else {
                    item--;
                    drawBfill.thrddone = false;
                    Util.mToast(this, "Complete B first");
                }
            } else if (item == 3) {

                // The flag cleared depends on the letter. firstdone is used only for C and I,
                // fourthdone only for E, M and W, and thrddone for A, B, F, H, K, N, R, S, U, Y
                // and Z. sndtdone covers the rest. btnpreviousfillclick clears the same field for
                // each letter, so renaming a field means changing both handlers.
                if (drawCfill.check() == 1) {
                    setContentView(R.layout.drawdfill);
                    drawCfill.firstdone = false;
                } else {
                    item--;
                    drawCfill.firstdone = false;
                    Util.mToast(this, "Complete C first");
                }
            } else if (item == 4) {

                // From D to E. The check is on drawDfill, the class of the screen being left,
                // while the layout loaded is drawefill. The message names the letter that was
                // tested, not the one about to be shown.
                if (drawDfill.check() == 1) {
                    setContentView(R.layout.drawefill);
                    drawDfill.sndtdone = false;
                } else {
                    item--;
                    drawDfill.sndtdone = false;
                    Util.mToast(this, "Complete D first");
                }
            } else if (item == 5) {

                if (drawEfill.check() == 1) {
                    setContentView(R.layout.drawffill);
                    drawEfill.fourthdone = false;
                } else {
                    item--;
                    drawEfill.fourthdone = false;
                    Util.mToast(this, "Complete E first");
                }
            } else if (item == 6) {

                if (drawFfill.check() == 1) {
                    setContentView(R.layout.drawgfill);
                    drawFfill.thrddone = false;
                } else {
                    item--;
                    drawFfill.thrddone = false;
                    Util.mToast(this, "Complete F first");
                }
            } else if (item == 7) {

                // From G to H. The same four moves repeat down the chain: increment, check the
                // previous letter, and then either load the next layout or decrement. Because the
                // branches form one else-if chain, at most one of them runs per press and no
                // return is needed inside it.
                if (drawGfill.check() == 1) {
                    setContentView(R.layout.drawhfill);
                    drawGfill.sndtdone = false;
                } else {
                    item--;
                    drawGfill.sndtdone = false;
                    Util.mToast(this, "Complete G first");
                }
            } else if (item == 8) {
                if (drawHfill.check() == 1) {
                    setContentView(R.layout.drawifill);
                    drawHfill.thrddone = false;
                } else {
                    item--;
                    drawHfill.thrddone = false;
                    Util.mToast(this, "Complete H first");
                }
            } else if (item == 9) {
                if (drawIfill.check() == 1) {
                    setContentView(R.layout.drawjfill);
                    drawIfill.firstdone = false;
                } else {
                    item--;
                    drawIfill.firstdone = false;
                    Util.mToast(this, "Complete I first");
                }
            } else if (item == 10) {
                if (drawJfill.check() == 1) {
                    setContentView(R.layout.drawkfill);
                    drawJfill.sndtdone = false;
                } else {
                    item--;
                    drawJfill.sndtdone = false;
                    Util.mToast(this, "Complete J first");
                }
            } else if (item == 11) {
                if (drawKfill.check() == 1) {
                    setContentView(R.layout.drawlfill);
                    drawKfill.thrddone = false;
                } else {
                    item--;
                    drawKfill.thrddone = false;
                    Util.mToast(this, "Complete K first");
                }
            } else if (item == 12) {
                if (drawLfill.check() == 1) {
                    setContentView(R.layout.drawmfill);
                    drawLfill.sndtdone = false;
                } else {
                    item--;
                    drawLfill.sndtdone = false;
                    Util.mToast(this, "Complete L first");
                }
            } else if (item == 13) {
                if (drawMfill.check() == 1) {
                    setContentView(R.layout.drawnfill);
                    drawMfill.fourthdone = false;
                } else {
                    item--;
                    drawMfill.fourthdone = false;
                    Util.mToast(this, "Complete M first");
                }
            } else if (item == 14) {
                if (drawNfill.check() == 1) {
                    setContentView(R.layout.drawofill);
                    drawNfill.thrddone = false;
                } else {
                    item--;
                    drawNfill.thrddone = false;
                    Util.mToast(this, "Complete N first");
                }
            } else if (item == 15) {
                if (drawOfill.check() == 1) {
                    setContentView(R.layout.drawpfill);
                    drawOfill.sndtdone = false;
                } else {
                    item--;
                    drawOfill.sndtdone = false;
                    Util.mToast(this, "Complete O first");
                }
            } else if (item == 16) {
                if (drawPfill.check() == 1) {
                    setContentView(R.layout.drawqfill);
                    drawPfill.sndtdone = false;
                } else {
                    item--;
                    drawPfill.sndtdone = false;
                    Util.mToast(this, "Complete P first");
                }
            } else if (item == 17) {
                if (drawQfill.check() == 1) {
                    setContentView(R.layout.drawrfill);
                    drawQfill.sndtdone = false;
                } else {
                    item--;
                    drawQfill.sndtdone = false;
                    Util.mToast(this, "Complete Q first");
                }
            } else if (item == 18) {
                if (drawRfill.check() == 1) {
                    setContentView(R.layout.drawsfill);
                    drawRfill.thrddone = false;
                } else {
                    item--;
                    drawRfill.thrddone = false;
                    Util.mToast(this, "Complete R first");
                }
            } else if (item == 19) {
                if (drawSfill.check() == 1) {
                    setContentView(R.layout.drawtfill);
                    drawSfill.thrddone = false;
                } else {
                    item--;
                    drawSfill.thrddone = false;
                    Util.mToast(this, "Complete S first");
                }
            } else if (item == 20) {
                if (drawTfill.check() == 1) {
                    setContentView(R.layout.drawufill);
                    drawTfill.sndtdone = false;
                } else {
                    item--;
                    drawTfill.sndtdone = false;
                    Util.mToast(this, "Complete T first");
                }
            } else if (item == 21) {
                if (drawUfill.check() == 1) {
                    setContentView(R.layout.drawvfill);
                    drawUfill.thrddone = false;
                } else {
                    item--;
                    drawUfill.thrddone = false;
                    Util.mToast(this, "Complete U first");
                }
            } else if (item == 22) {
                if (drawVfill.check() == 1) {
                    setContentView(R.layout.drawwfill);
                    drawVfill.sndtdone = false;
                } else {
                    item--;
                    drawVfill.sndtdone = false;
                    Util.mToast(this, "Complete V first");
                }
            } else if (item == 23) {
                if (drawWfill.check() == 1) {
                    setContentView(R.layout.drawxfill);
                    drawWfill.fourthdone = false;
                } else {
                    item--;
                    drawWfill.fourthdone = false;
                    Util.mToast(this, "Complete W first");
                }
            } else if (item == 24) {
                if (drawXfill.check() == 1) {
                    setContentView(R.layout.drawyfill);
                    drawXfill.sndtdone = false;
                } else {
                    item--;
                    drawXfill.sndtdone = false;
                    Util.mToast(this, "Complete X first");
                }
            } else if (item == 25) {
                // Last gated step inside the list, from Y to Z. Reaching Z puts item at 25. The
                // next press lands on 26 and goes through the end test at the top of this branch.
                if (drawYfill.check() == 1) {
                    setContentView(R.layout.drawzfill);
                    drawYfill.thrddone = false;
                } else {
                    item--;
                    drawYfill.thrddone = false;
                    Util.mToast(this, "Complete Y first");
                }
            }
        } else if (chk == 1) {
            // chk 1 move down, with no check. Stepping below the first screen wraps to 38, the
            // last of the 39 screens, so a press on screen 0 shows activity_fillcolorbariyay. The
            // bound 38 must match the item > 38 end test and the item == 38 branches in
            // btnpreviousfillclick.
            if (item < 0) item = 38;

            if (item == 0) {

                // Screen 0 of chk 1, reached from screen 1. The branch clears alifmad, the class
                // tested when leaving screen 1, and also alifmadaa, the class of screen 0 itself.
                // It then reloads the first layout and hides btnprevious in the new view tree.
                drawfillcoloralifmadaa.thrddone = false;
                drawfillcoloralifmad.firstdone = false;
                setContentView(R.layout.activity_fillcolor_alif_mad_aaf);
                previous = findViewById(R.id.btnprevious);
                previous.setVisibility(View.INVISIBLE);
            } else if (item == 1) {
                // Every branch here clears the flag of the class whose check guards leaving the
                // screen this press moves away from (screen item+1), then loads screen item.
                // Example: from activity_fillcolor (screen 2, class drawfillcolorbay) a press
                // makes item 1. It clears drawfillcolorbay.nukta and loads
                // activity_mainfillcoloralifmadd.
                drawfillcolorbay.nukta = false;
                setContentView(R.layout.activity_mainfillcoloralifmadd);
            } else if (item == 2) {
                // Screen 2, reached from activity_fillcolorpay (screen 3), whose exit is gated by
                // drawfillcolorpay. The flag on that class is nukta2, so the field name has to be
                // taken from the class, not from the position.
                drawfillcolorpay.nukta2 = false;
                setContentView(R.layout.activity_fillcolor);
            } else if (item == 3) {
                drawfillcolortay.nukta1 = false;
                setContentView(R.layout.activity_fillcolorpay);
            } else if (item == 4) {
                drawfillcolortaytoy.sndtdone = false;
                setContentView(R.layout.activity_fillcolortay);
            } else if (item == 5) {
                drawfillcolorsay.nukta2 = false;
                setContentView(R.layout.activity_fillcolortaytoy);
            } else if (item == 6) {
                Drawjeemfillcolor.nukta = false;
                setContentView(R.layout.activity_fillcolorsay);
            } else if (item == 7) {
                Drawchayfillcolor.nukta2 = false;
                setContentView(R.layout.activity_jeemfillcolor);
            } else if (item == 8) {
                // Screen 8, activity_chayfillcolor, reached from screen 9
                // (activity_hayjeemfillcolor). Drawhayjeemfillcolor guards leaving screen 9, so
                // its fourthdone flag is cleared. The chay screen exists in the chk 1 and chk 3
                // lists but not in chk 2.
                Drawhayjeemfillcolor.fourthdone = false;
                setContentView(R.layout.activity_chayfillcolor);
            } else if (item == 9) {
                Drawkhayfillcolor.nukta = false;
                setContentView(R.layout.activity_hayjeemfillcolor);
            } else if (item == 10) {
                drawfillcolordaal.firstdone = false;
                setContentView(R.layout.activity_khayfillcolor);
            } else if (item == 11) {
                drawfillcolordhaal.thrddone = false;
                setContentView(R.layout.activity_fillcolordaal);
            } else if (item == 12) {
                drawfillcolorzaal.nukta = false;
                setContentView(R.layout.activity_fillcolordhaal);
            } else if (item == 13) {
                drawfillcolorray.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzaal);
            } else if (item == 14) {
                drawfillcolorraytoy.fourthdone = false;
                setContentView(R.layout.activity_fillcolorrayy);
            } else if (item == 15) {
                drawfillcolorrayzay.nukta = false;
                setContentView(R.layout.activity_fillcolorraytoy);
            } else if (item == 16) {
                // Screen 16 (rayzay), reached from screen 17 (raysay). raysay's nukta2 flag is
                // cleared here. The chk 2 list has no raysay screen, so its matching branch clears
                // seen's flag instead.
                drawfillcolorraysay.nukta2 = false;
                setContentView(R.layout.activity_fillcolorrayzay);
            } else if (item == 17) {
                drawfillcolorseen.fourthdone = false;
                setContentView(R.layout.activity_fillcolorraysay);
            } else if (item == 18) {
                drawfillcolorsheen.nukta2 = false;
                setContentView(R.layout.activity_fillcolorseen);
            } else if (item == 19) {
                drawfillcolorswad.fourthdone = false;
                setContentView(R.layout.activity_fillcolorsheen);
            } else if (item == 20) {
                drawfillcolorzwad.nukta = false;
                setContentView(R.layout.activity_fillcolorswad);
            } else if (item == 21) {
                drawfillcolortoy.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzwad);
            } else if (item == 22) {
                drawfillcolorzoy.nukta = false;
                setContentView(R.layout.activity_fillcolortoy);
            } else if (item == 23) {
                drawfillcolorayin.thrddone = false;
                setContentView(R.layout.activity_fillcolorzoy);
            } else if (item == 24) {
                drawfillcolorgyin.nukta = false;
                setContentView(R.layout.activity_fillcolorayin);
            } else if (item == 25) {
                drawfillcolorfay.nukta = false;
                setContentView(R.layout.activity_fillcolorgyin);
            } else if (item == 26) {
                drawfillcolorqaaf.nukta1 = false;
                setContentView(R.layout.activity_fillcolorfay);
            } else if (item == 27) {
                drawfillcolorkiyaaf.thrddone = false;
                setContentView(R.layout.activity_fillcolorqaaf);
            } else if (item == 28) {
                drawfillcolorghaaf.fourthdone = false;
                setContentView(R.layout.activity_fillcolorkiyaaf);
            } else if (item == 29) {
                drawfillcolorlaam.thrddone = false;
                setContentView(R.layout.activity_fillcolorghaaf);
            } else if (item == 30) {
                drawfillcolormeem.thrddone = false;
                setContentView(R.layout.activity_fillcolorlaam);
            } else if (item == 31) {
                drawfillcolornoon.nukta = false;
                setContentView(R.layout.activity_fillcolormeem);
            } else if (item == 32) {
                drawfillcolorwow.sndtdone = false;
                setContentView(R.layout.activity_fillcolornoon);
            } else if (item == 33) {
                drawfillcolorgolhay.sndtdone = false;
                setContentView(R.layout.activity_fillcolorwow);
            } else if (item == 34) {
                drawfillcolordochashmihay.thrddone = false;
                setContentView(R.layout.activity_fillcolorgolhay);
            } else if (item == 35) {
                // Screen 35 clears two flags. hamza belongs to screen 36, the screen being left.
                // dochashmihay belongs to screen 35 itself, so the screen now shown also starts
                // with its own flag cleared.
                drawfillcolorhamza.sndtdone = false;
                drawfillcolordochashmihay.thrddone = false;
                setContentView(R.layout.activity_fillcolordochashmihay);
            } else if (item == 36) {
                drawfillcolorchotiyay.thrddone = false;
                setContentView(R.layout.activity_fillcolorhamza);
            } else if (item == 37) {
                drawfillcolorbariyayy.sndtdone = false;
                setContentView(R.layout.activity_fillcolorchotiyayy);
            } else if (item == 38) {
                // Screen 38 can be reached from screen 0 through the wrap above, or from index 39
                // while the end screen is up. Clearing both the first screen's alifmadaa flag and
                // the last screen's bariyayy flag covers both ways in.
                drawfillcoloralifmadaa.thrddone = false;
                drawfillcolorbariyayy.sndtdone = false;
                setContentView(R.layout.activity_fillcolorbariyay);
            }

        } else if (chk == 2) {
            // chk 2 covers 30 screens, indices 0 to 29. Its list leaves out the alif_mad_aaf, pay,
            // taytoy, chay, dhaal, raytoy, raysay, ghaaf and bariyay screens of chk 1. Every
            // screen therefore sits at a lower index than in chk 1, and the chk 1 index table
            // cannot be reused. The bound 29 must match item > 29 in btnpreviousfillclick.
            if (item < 0) item = 29;
            if (item == 0) {
                // Screen 0 for chk 2 is activity_mainfillcoloralifmadd. A press from screen 1
                // (activity_fillcolor) clears drawfillcolorbay.nukta, because bay's check guards
                // leaving that screen. btnprevious1 is then hidden in the reloaded layout.
                drawfillcolorbay.nukta = false;
                setContentView(R.layout.activity_mainfillcoloralifmadd);
                previous1 = findViewById(R.id.btnprevious1);
                previous1.setVisibility(View.INVISIBLE);
            } else if (item == 1) {
                // Screen 1, reached from screen 2 (activity_fillcolortay), whose exit is tested on
                // drawfillcolortay. In chk 2 the tay layout follows activity_fillcolor directly
                // because the pay screen is not in this list.
                drawfillcolortay.nukta1 = false;
                setContentView(R.layout.activity_fillcolor);
            } else if (item == 2) {
                drawfillcolorsay.nukta2 = false;
                setContentView(R.layout.activity_fillcolortay);
            } else if (item == 3) {
                Drawjeemfillcolor.nukta = false;
                setContentView(R.layout.activity_fillcolorsay);
            } else if (item == 4) {
                // Screen 4 (jeem) is reached from screen 5 (hayjeem). Without the chay screen that
                // chk 1 and chk 3 have, the flag cleared here belongs to Drawhayjeemfillcolor
                // rather than Drawchayfillcolor.
                Drawhayjeemfillcolor.fourthdone = false;
                setContentView(R.layout.activity_jeemfillcolor);
            } else if (item == 5) {
                Drawkhayfillcolor.nukta = false;
                setContentView(R.layout.activity_hayjeemfillcolor);
            } else if (item == 6) {
                drawfillcolordaal.firstdone = false;
                setContentView(R.layout.activity_khayfillcolor);
            } else if (item == 7) {
                drawfillcolorzaal.nukta = false;
                setContentView(R.layout.activity_fillcolordaal);
            } else if (item == 8) {
                drawfillcolorray.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzaal);
            } else if (item == 9) {
                drawfillcolorrayzay.nukta = false;
                setContentView(R.layout.activity_fillcolorrayy);
            } else if (item == 10) {
                drawfillcolorseen.fourthdone = false;
                setContentView(R.layout.activity_fillcolorrayzay);
            } else if (item == 11) {
                drawfillcolorsheen.nukta2 = false;
                setContentView(R.layout.activity_fillcolorseen);
            } else if (item == 12) {
                drawfillcolorswad.fourthdone = false;
                setContentView(R.layout.activity_fillcolorsheen);
            } else if (item == 13) {
                drawfillcolorzwad.nukta = false;
                setContentView(R.layout.activity_fillcolorswad);
            } else if (item == 14) {
                drawfillcolortoy.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzwad);
            } else if (item == 15) {
                drawfillcolorzoy.nukta = false;
                setContentView(R.layout.activity_fillcolortoy);
            } else if (item == 16) {
                drawfillcolorayin.thrddone = false;
                setContentView(R.layout.activity_fillcolorzoy);
            } else if (item == 17) {
                drawfillcolorgyin.nukta = false;
                setContentView(R.layout.activity_fillcolorayin);
            } else if (item == 18) {
                drawfillcolorfay.nukta = false;
                setContentView(R.layout.activity_fillcolorgyin);
            } else if (item == 19) {
                drawfillcolorqaaf.nukta1 = false;
                setContentView(R.layout.activity_fillcolorfay);
            } else if (item == 20) {
                drawfillcolorkiyaaf.thrddone = false;
                setContentView(R.layout.activity_fillcolorqaaf);
            } else if (item == 21) {
                drawfillcolorlaam.thrddone = false;
                setContentView(R.layout.activity_fillcolorkiyaaf);
            } else if (item == 22) {
                drawfillcolormeem.thrddone = false;
                setContentView(R.layout.activity_fillcolorlaam);
            } else if (item == 23) {
                drawfillcolornoon.nukta = false;
                setContentView(R.layout.activity_fillcolormeem);
            } else if (item == 24) {
                drawfillcolorwow.sndtdone = false;
                setContentView(R.layout.activity_fillcolornoon);
            } else if (item == 25) {
                drawfillcolorgolhay.sndtdone = false;
                setContentView(R.layout.activity_fillcolorwow);
            } else if (item == 26) {
                drawfillcolordochashmihay.thrddone = false;
                setContentView(R.layout.activity_fillcolorgolhay);
            } else if (item == 27) {
                drawfillcolorhamza.sndtdone = false;
                setContentView(R.layout.activity_fillcolordochashmihay);
            } else if (item == 28) {
                drawfillcolorchotiyay.thrddone = false;
                setContentView(R.layout.activity_fillcolorhamza);
            } else if (item == 29) {
                // Index 29 is reached by the wrap from screen 0, or by stepping back from 30 after
                // the end screen. It clears alifmad, tested when leaving screen 0, and chotiyay,
                // tested by the end check, before showing activity_fillcolorchotiyayy.
                drawfillcoloralifmad.firstdone = false;
                drawfillcolorchotiyay.thrddone = false;
                setContentView(R.layout.activity_fillcolorchotiyayy);
            }
        } else if (chk == 3) {

            // chk 3 covers 34 screens, indices 0 to 33: the chk 2 list plus the pay, chay, raysay
            // and ghaaf screens. The bound 33 must agree with the item > 33 end test and the item
            // == 33 branches in btnpreviousfillclick.
            if (item < 0) item = 33;
            if (item == 0) {
                // Screen 0 of chk 3 clears alifmad, tested when leaving screen 0, and bay, tested
                // when leaving screen 1. It then hides btnprevious1 in the reloaded layout.
                drawfillcoloralifmad.firstdone = false;
                drawfillcolorbay.nukta = false;
                setContentView(R.layout.activity_mainfillcoloralifmadd);
                previous1 = findViewById(R.id.btnprevious1);
                previous1.setVisibility(View.INVISIBLE);
            } else if (item == 1) {
                // Screen 1, reached from activity_fillcolorpay (screen 2). drawfillcolorpay guards
                // leaving that screen, so its nukta2 flag is cleared. chk 3 keeps the pay screen
                // that chk 2 drops, which shifts every later index by one against chk 2.
                drawfillcolorpay.nukta2 = false;
                setContentView(R.layout.activity_fillcolor);
            } else if (item == 2) {
                drawfillcolortay.nukta1 = false;
                setContentView(R.layout.activity_fillcolorpay);
            } else if (item == 3) {
                drawfillcolorsay.nukta2 = false;
                setContentView(R.layout.activity_fillcolortay);
            } else if (item == 4) {
                Drawjeemfillcolor.nukta = false;
                setContentView(R.layout.activity_fillcolorsay);
            } else if (item == 5) {
                Drawchayfillcolor.nukta2 = false;
                setContentView(R.layout.activity_jeemfillcolor);
            } else if (item == 6) {
                Drawhayjeemfillcolor.fourthdone = false;
                setContentView(R.layout.activity_chayfillcolor);
            } else if (item == 7) {
                Drawkhayfillcolor.nukta = false;
                setContentView(R.layout.activity_hayjeemfillcolor);
            } else if (item == 8) {
                drawfillcolordaal.firstdone = false;
                setContentView(R.layout.activity_khayfillcolor);
            } else if (item == 9) {
                drawfillcolorzaal.nukta = false;
                setContentView(R.layout.activity_fillcolordaal);
            } else if (item == 10) {
                drawfillcolorray.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzaal);
            } else if (item == 11) {
                drawfillcolorrayzay.nukta = false;
                setContentView(R.layout.activity_fillcolorrayy);
            } else if (item == 12) {
                drawfillcolorraysay.nukta2 = false;
                setContentView(R.layout.activity_fillcolorrayzay);
            } else if (item == 13) {
                drawfillcolorseen.fourthdone = false;
                setContentView(R.layout.activity_fillcolorraysay);
            } else if (item == 14) {
                drawfillcolorsheen.nukta2 = false;
                setContentView(R.layout.activity_fillcolorseen);
            } else if (item == 15) {
                drawfillcolorswad.fourthdone = false;
                setContentView(R.layout.activity_fillcolorsheen);
            } else if (item == 16) {
                drawfillcolorzwad.nukta = false;
                setContentView(R.layout.activity_fillcolorswad);
            } else if (item == 17) {
                drawfillcolortoy.sndtdone = false;
                setContentView(R.layout.activity_fillcolorzwad);
            } else if (item == 18) {
                drawfillcolorzoy.nukta = false;
                setContentView(R.layout.activity_fillcolortoy);
            } else if (item == 19) {
                drawfillcolorayin.thrddone = false;
                setContentView(R.layout.activity_fillcolorzoy);
            } else if (item == 20) {
                drawfillcolorgyin.nukta = false;
                setContentView(R.layout.activity_fillcolorayin);
            } else if (item == 21) {
                drawfillcolorfay.nukta = false;
                setContentView(R.layout.activity_fillcolorgyin);
            } else if (item == 22) {
                drawfillcolorqaaf.nukta1 = false;
                setContentView(R.layout.activity_fillcolorfay);
            } else if (item == 23) {
                drawfillcolorkiyaaf.thrddone = false;
                setContentView(R.layout.activity_fillcolorqaaf);
            } else if (item == 24) {
                drawfillcolorghaaf.fourthdone = false;
                setContentView(R.layout.activity_fillcolorkiyaaf);
            } else if (item == 25) {
                drawfillcolorlaam.thrddone = false;
                setContentView(R.layout.activity_fillcolorghaaf);
            } else if (item == 26) {
                drawfillcolormeem.thrddone = false;
                setContentView(R.layout.activity_fillcolorlaam);
            } else if (item == 27) {
                drawfillcolornoon.nukta = false;
                setContentView(R.layout.activity_fillcolormeem);
            } else if (item == 28) {
                drawfillcolorwow.sndtdone = false;
                setContentView(R.layout.activity_fillcolornoon);
            } else if (item == 29) {
                drawfillcolorgolhay.sndtdone = false;
                setContentView(R.layout.activity_fillcolorwow);
            } else if (item == 30) {
                drawfillcolordochashmihay.thrddone = false;
                setContentView(R.layout.activity_fillcolorgolhay);
            } else if (item == 31) {
                drawfillcolorhamza.sndtdone = false;
                setContentView(R.layout.activity_fillcolordochashmihay);
            } else if (item == 32) {
                drawfillcolorchotiyay.thrddone = false;
                setContentView(R.layout.activity_fillcolorhamza);
            } else if (item == 33) {
                // Index 33 is reached by the wrap from screen 0, and here only alifmad, the class
                // tested when leaving screen 0, is cleared. activity_fillcolorchotiyayy is then
                // shown.
                drawfillcoloralifmad.firstdone = false;
                setContentView(R.layout.activity_fillcolorchotiyayy);
            }
        }
    }

    /**
     * Does the reverse of btnnxtonfillclick. For chk 4 it steps down with no check, wrapping from
     * 0 to 25. For chk 1 to 3 it is the gated move up: landing on k calls check() on the class of
     * screen k-1. Past the last index it shows theendlay with that list's messages. A failed check
     * puts item back and leaves the current layout on screen.
     */
    public void btnpreviousfillclick(View view) {
        // The direction is the reverse of btnnxtonfillclick for every chk, so a press on one
        // handler undoes the index change of a press on the other.
        if (chk != 4) {
            item++;
        } else item--;
        if (chk == 4) {

            // chk 4 move down. From A (item 0) the press wraps to Z at 25. Each branch clears the
            // flag of letter k+1, the letter being left, and then shows letter k. Example: from C
            // (item 2) the press makes item 1, clears drawCfill.firstdone and loads drawbfill.
            if (item < 0) item = 25;
            if (item == 0) {
                // Back on A. drawBfill's flag is cleared because B is being left, and ibf1 is
                // fetched from the new layout and hidden.
                drawBfill.thrddone = false;
                setContentView(R.layout.drawafill);
                previous2 = findViewById(R.id.ibf1);
                previous2.setVisibility(View.INVISIBLE);
            } else if (item == 1) {
                drawCfill.firstdone = false;
                setContentView(R.layout.drawbfill);
            } else if (item == 2) {
                drawDfill.sndtdone = false;
                setContentView(R.layout.drawcfill);
            } else if (item == 3) {
                // From E back to D. E's flag field is fourthdone, the same field the gated move
                // clears when leaving E in btnnxtonfillclick.
                drawEfill.fourthdone = false;
                setContentView(R.layout.drawdfill);
            } else if (item == 4) {
                drawFfill.thrddone = false;
                setContentView(R.layout.drawefill);
            } else if (item == 5) {
                drawGfill.sndtdone = false;
                setContentView(R.layout.drawffill);
            } else if (item == 6) {
                drawHfill.thrddone = false;
                setContentView(R.layout.drawgfill);
            } else if (item == 7) {
                drawIfill.firstdone = false;
                setContentView(R.layout.drawhfill);
            } else if (item == 8) {
                drawJfill.sndtdone = false;
                setContentView(R.layout.drawifill);
            } else if (item == 9) {
                drawKfill.thrddone = false;
                setContentView(R.layout.drawjfill);
            } else if (item == 10) {
                drawLfill.sndtdone = false;
                setContentView(R.layout.drawkfill);
            } else if (item == 11) {
                drawMfill.fourthdone = false;
                setContentView(R.layout.drawlfill);
            } else if (item == 12) {
                drawNfill.thrddone = false;
                setContentView(R.layout.drawmfill);
            } else if (item == 13) {
                drawOfill.sndtdone = false;
                setContentView(R.layout.drawnfill);
            } else if (item == 14) {
                drawPfill.sndtdone = false;
                setContentView(R.layout.drawofill);
            } else if (item == 15) {
                drawQfill.sndtdone = false;
                setContentView(R.layout.drawpfill);
            } else if (item == 16) {
                drawRfill.thrddone = false;
                setContentView(R.layout.drawqfill);
            } else if (item == 17) {
                drawSfill.thrddone = false;
                setContentView(R.layout.drawrfill);
            } else if (item == 18) {
                drawTfill.sndtdone = false;
                setContentView(R.layout.drawsfill);
            } else if (item == 19) {
                drawUfill.thrddone = false;
                setContentView(R.layout.drawtfill);
            } else if (item == 20) {
                drawVfill.sndtdone = false;
                setContentView(R.layout.drawufill);
            } else if (item == 21) {
                drawWfill.fourthdone = false;
                setContentView(R.layout.drawvfill);
            } else if (item == 22) {
                drawXfill.sndtdone = false;
                setContentView(R.layout.drawwfill);
            } else if (item == 23) {
                drawYfill.thrddone = false;
                setContentView(R.layout.drawxfill);
            } else if (item == 24) {
                // From Z back to Y. Z's thrddone is cleared, the same field that the end test and
                // the item == 25 gate in btnnxtonfillclick clear.
                drawZfill.thrddone = false;
                setContentView(R.layout.drawyfill);
            } else if (item == 25) {
                // Index 25 is reached either by the wrap from A or from 26 while the end screen is
                // up. Clearing both Z's and A's flags covers either way in.
                drawZfill.thrddone = false;
                drawAfill.thrddone = false;
                setContentView(R.layout.drawzfill);
            }
        } else if (chk == 1) {

            // chk 1 gated move up. Past index 38 the last screen, bariyay, must pass its check
            // before theendlay is shown. On a pass item stays at 39, which matches no branch
            // below, so the rest of the method does nothing.
            if (item > 38) {
                if (drawfillcolorbariyayy.check() == 1) {
                    setContentView(R.layout.theendlay);
                    // The end layout's text views exist only after setContentView(theendlay), so
                    // they are looked up here and given this list's own messages.
                    tvweldone = findViewById(R.id.tvweldone);
                    tvyouhave = findViewById(R.id.tvyouhave);
                    tvweldone.setText("شاباش !!!");
                    tvyouhave.setText("آپ نے اس مشق کو مکمل کر لیا ہے");
                } else {
                    // On failure nothing is reloaded, so bariyay stays up. item returns to 38, and
                    // the next forward press runs this same check again.
                    item--;
                    drawfillcolorbariyayy.sndtdone = false;
                    Util.mToast(this, "پہلے ے مکمل کریں");
                    return;

                }
            }

            // Index 0 in this direction follows a step up from -1. The branch is gated on bariyay,
            // the last screen, as if the list were a circle. It reloads screen 0 with btnprevious
            // hidden.
            if (item == 0) {
                if (drawfillcolorbariyayy.check() == 1) {
                    setContentView(R.layout.activity_fillcolor_alif_mad_aaf);
                    previous = findViewById(R.id.btnprevious);
                    previous.setVisibility(View.INVISIBLE);
                    drawfillcolorbariyayy.sndtdone = false;

                } else {
                    item--;
                    drawfillcolorbariyayy.sndtdone = false;
                    Util.mToast(this, "پہلے ے مکمل کریں");

                }
            } else if (item == 1) {
                // From screen 0 to screen 1, gated on alifmadaa. The branches below share one
                // shape: check the class of screen item-1; on a pass, show screen item; clear that
                // class's flag whether or not it passed.
                if (drawfillcoloralifmadaa.check() == 1) {
                    setContentView(R.layout.activity_mainfillcoloralifmadd);
                    drawfillcoloralifmadaa.thrddone = false;
                } else {
                    // No return is needed on this failure path because the branches form one
                    // else-if chain. Only the end test above sits outside the chain, so only it
                    // has to return.
                    item--;
                    drawfillcoloralifmadaa.thrddone = false;
                    Util.mToast(this, "پہلے آ مکمل کریں");
                }
            } else if (item == 2) {
                // Example: on activity_mainfillcoloralifmadd (item 1) a press makes item 2. If
                // drawfillcoloralifmad.check() returns 1, activity_fillcolor is shown. Any other
                // result puts item back to 1 and shows the message naming that letter.
                if (drawfillcoloralifmad.check() == 1) {
                    setContentView(R.layout.activity_fillcolor);

                    drawfillcoloralifmad.firstdone = false;
                } else {
                    item--;
                    drawfillcoloralifmad.firstdone = false;
                    Util.mToast(this, "پہلے ا مکمل کریں");
                }
            } else if (item == 3) {

                if (drawfillcolorbay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorpay);
                    drawfillcolorbay.nukta = false;
                } else {
                    item--;
                    drawfillcolorbay.nukta = false;
                    Util.mToast(this, "پہلے ب مکمل کریں");
                }
            } else if (item == 4) {

                if (drawfillcolorpay.check() == 1) {
                    setContentView(R.layout.activity_fillcolortay);
                    drawfillcolorpay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorpay.nukta2 = false;
                    Util.mToast(this, "پہلے پ مکمل کریں");
                }
            } else if (item == 5) {

                if (drawfillcolortay.check() == 1) {
                    setContentView(R.layout.activity_fillcolortaytoy);

                    drawfillcolortay.nukta1 = false;
                } else {
                    item--;
                    drawfillcolortay.nukta1 = false;
                    Util.mToast(this, "پہلے ت مکمل کریں");
                }
            } else if (item == 6) {
                // taytoy, shown at screen 5, is tested here when leaving for the say screen. chk 2
                // and chk 3 have no taytoy screen, so in those lists tay leads straight to say.
                if (drawfillcolortaytoy.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsay);

                    drawfillcolortaytoy.sndtdone = false;

                } else {
                    item--;
                    drawfillcolortaytoy.sndtdone = false;
                    Util.mToast(this, "پہلے ٹ مکمل کریں");
                }
            } else if (item == 7) {
                if (drawfillcolorsay.check() == 1) {
                    setContentView(R.layout.activity_jeemfillcolor);
                    drawfillcolorsay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorsay.nukta2 = false;
                    Util.mToast(this, "پہلے ث مکمل کریں");
                }
            } else if (item == 8) {
                if (Drawjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_chayfillcolor);
                    Drawjeemfillcolor.nukta = false;
                } else {
                    item--;
                    Drawjeemfillcolor.nukta = false;
                    Util.mToast(this, "پہلے ج مکمل کریں");
                }
            } else if (item == 9) {
                if (Drawchayfillcolor.check() == 1) {
                    setContentView(R.layout.activity_hayjeemfillcolor);

                    Drawchayfillcolor.nukta2 = false;
                } else {
                    item--;
                    Drawchayfillcolor.nukta2 = false;
                    Util.mToast(this, "پہلے چ مکمل کریں");
                }
            } else if (item == 10) {
                if (Drawhayjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_khayfillcolor);
                    Drawhayjeemfillcolor.fourthdone = false;
                } else {
                    item--;
                    Drawhayjeemfillcolor.fourthdone = false;
                    Util.mToast(this, "پہلے ح مکمل کریں");
                }
            } else if (item == 11) {
                if (Drawkhayfillcolor.check() == 1) {
                    setContentView(R.layout.activity_fillcolordaal);
                    Drawkhayfillcolor.nukta = false;
                } else {
                    item--;
                    Drawkhayfillcolor.nukta = false;
                    Util.mToast(this, "پہلے خ مکمل کریں");
                }
            } else if (item == 12) {
                if (drawfillcolordaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolordhaal);

                    drawfillcolordaal.firstdone = false;
                } else {
                    item--;
                    drawfillcolordaal.firstdone = false;
                    Util.mToast(this, "پہلے د مکمل کریں");
                }
            } else if (item == 13) {
                if (drawfillcolordhaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzaal);
                    drawfillcolordhaal.thrddone = false;
                } else {
                    item--;
                    drawfillcolordhaal.thrddone = false;
                    Util.mToast(this, "پہلے ڈ مکمل کریں");
                }
            } else if (item == 14) {
                if (drawfillcolorzaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayy);

                    drawfillcolorzaal.nukta = false;
                } else {
                    item--;
                    drawfillcolorzaal.nukta = false;
                    Util.mToast(this, "پہلے ذ مکمل کریں");
                }
            } else if (item == 15) {
                if (drawfillcolorray.check() == 1) {
                    setContentView(R.layout.activity_fillcolorraytoy);
                    drawfillcolorray.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorray.sndtdone = false;
                    Util.mToast(this, "پہلے ر مکمل کریں");
                }
            } else if (item == 16) {
                if (drawfillcolorraytoy.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayzay);
                    drawfillcolorraytoy.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorraytoy.fourthdone = false;
                    Util.mToast(this, "پہلے ڑ مکمل کریں");
                }
            } else if (item == 17) {
                if (drawfillcolorrayzay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorraysay);
                    drawfillcolorrayzay.nukta = false;
                } else {
                    item--;
                    drawfillcolorrayzay.nukta = false;
                    Util.mToast(this, "پہلے ز مکمل کریں");
                }
            } else if (item == 18) {
                if (drawfillcolorraysay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorseen);
                    drawfillcolorraysay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorraysay.nukta2 = false;
                    Util.mToast(this, "پہلے ژ مکمل کریں");
                }
            } else if (item == 19) {
                if (drawfillcolorseen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsheen);

                    drawfillcolorseen.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorseen.fourthdone = false;
                    Util.mToast(this, "پہلے س مکمل کریں");
                }
            } else if (item == 20) {
                if (drawfillcolorsheen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorswad);
                    drawfillcolorsheen.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorsheen.nukta2 = false;
                    Util.mToast(this, "پہلے ش مکمل کریں");
                }
            } else if (item == 21) {
                if (drawfillcolorswad.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzwad);
                    drawfillcolorswad.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorswad.fourthdone = false;
                    Util.mToast(this, "پہلے ص مکمل کریں");
                }
            } else if (item == 22) {
                if (drawfillcolorzwad.check() == 1) {
                    setContentView(R.layout.activity_fillcolortoy);

                    drawfillcolorzwad.nukta = false;
                } else {
                    item--;
                    drawfillcolorzwad.nukta = false;
                    Util.mToast(this, "پہلے ض مکمل کریں");
                }
            } else if (item == 23) {
                if (drawfillcolortoy.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzoy);
                    drawfillcolortoy.sndtdone = false;
                } else {
                    item--;
                    drawfillcolortoy.sndtdone = false;
                    Util.mToast(this, "پہلے ط مکمل کریں");
                }
            } else if (item == 24) {
                if (drawfillcolorzoy.check() == 1) {

                    setContentView(R.layout.activity_fillcolorayin);
                    drawfillcolorzoy.nukta = false;
                } else {
                    item--;
                    drawfillcolorzoy.nukta = false;
                    Util.mToast(this, "پہلے ظ مکمل کریں");
                }
            } else if (item == 25) {
                if (drawfillcolorayin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgyin);
                    drawfillcolorayin.thrddone = false;
                } else {
                    item--;
                    drawfillcolorayin.thrddone = false;
                    Util.mToast(this, "پہلے ع مکمل کریں");
                }
            } else if (item == 26) {
                if (drawfillcolorgyin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorfay);

                    drawfillcolorgyin.nukta = false;

                } else {
                    item--;
                    drawfillcolorgyin.nukta = false;
                    Util.mToast(this, "پہلے غ مکمل کریں");
                }
            } else if (item == 27) {
                if (drawfillcolorfay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorqaaf);

                    drawfillcolorfay.nukta = false;
                } else {
                    item--;
                    drawfillcolorfay.nukta = false;
                    Util.mToast(this, "پہلے ف مکمل کریں");
                }
            } else if (item == 28) {
                if (drawfillcolorqaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorkiyaaf);
                    drawfillcolorqaaf.nukta1 = false;
                } else {
                    item--;
                    drawfillcolorqaaf.nukta1 = false;
                    Util.mToast(this, "پہلے ق مکمل کریں");
                }
            } else if (item == 29) {
                // kiyaaf (screen 28) gates ghaaf at 29. chk 2 has no ghaaf screen, so there kiyaaf
                // leads straight to laam.
                if (drawfillcolorkiyaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorghaaf);
                    drawfillcolorkiyaaf.thrddone = false;
                } else {
                    item--;
                    drawfillcolorkiyaaf.thrddone = false;
                    Util.mToast(this, "پہلے ك مکمل کریں");
                }
            } else if (item == 30) {
                if (drawfillcolorghaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorlaam);
                    drawfillcolorghaaf.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorghaaf.fourthdone = false;
                    Util.mToast(this, "پہلے گ مکمل کریں");
                }
            } else if (item == 31) {
                if (drawfillcolorlaam.check() == 1) {
                    setContentView(R.layout.activity_fillcolormeem);
                    drawfillcolorlaam.thrddone = false;
                } else {
                    item--;
                    drawfillcolorlaam.thrddone = false;
                    Util.mToast(this, "پہلے ل مکمل کریں");
                }
            } else if (item == 32) {
                if (drawfillcolormeem.check() == 1) {
                    setContentView(R.layout.activity_fillcolornoon);

                    drawfillcolormeem.thrddone = false;
                } else {
                    item--;
                    drawfillcolormeem.thrddone = false;
                    Util.mToast(this, "پہلے م مکمل کریں");
                }
            } else if (item == 33) {
                if (drawfillcolornoon.check() == 1) {
                    setContentView(R.layout.activity_fillcolorwow);

                    drawfillcolornoon.nukta = false;

                } else {
                    item--;
                    drawfillcolornoon.nukta = false;
                    Util.mToast(this, "پہلے ن مکمل کریں");
                }
            } else if (item == 34) {
                if (drawfillcolorwow.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgolhay);
                    drawfillcolorwow.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorwow.sndtdone = false;
                    Util.mToast(this, "پہلے و مکمل کریں");
                }
            } else if (item == 35) {
                if (drawfillcolorgolhay.check() == 1) {
                    setContentView(R.layout.activity_fillcolordochashmihay);

                    drawfillcolorgolhay.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorgolhay.sndtdone = false;
                    Util.mToast(this, "پہلے ه مکمل کریں");
                }
            } else if (item == 36) {
                if (drawfillcolordochashmihay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorhamza);

                    drawfillcolordochashmihay.thrddone = false;
                } else {
                    item--;
                    drawfillcolordochashmihay.thrddone = false;
                    Util.mToast(this, "پہلے ھ مکمل کریں");
                }
            } else if (item == 37) {
                if (drawfillcolorhamza.check() == 1) {
                    setContentView(R.layout.activity_fillcolorchotiyayy);
                    drawfillcolorhamza.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorhamza.sndtdone = false;
                    Util.mToast(this, "پہلے ء مکمل کریں");
                }
            } else if (item == 38) {
                if (drawfillcolorchotiyay.check() == 1) {
                    // Last gated step inside the chk 1 list, from chotiyay to bariyay. From screen
                    // 38 the next press lands on 39 and goes through the end test at the top of
                    // this branch.
                    setContentView(R.layout.activity_fillcolorbariyay);
                    drawfillcolorchotiyay.thrddone = false;
                } else {
                    // On failure item returns to 37 and the chotiyayy screen stays. chotiyay's
                    // thrddone is cleared on both outcomes.
                    item--;
                    drawfillcolorchotiyay.thrddone = false;
                    Util.mToast(this, "پہلے ي مکمل کریں");
                }
            }
        } else if (chk == 2) {
            // chk 2 gated move up over 30 screens. The end test checks chotiyay, the class of
            // screen 29, and the index 0 gate below uses the same class.
            if (item > 29) {
                if (drawfillcolorchotiyay.check() == 1) {
                    setContentView(R.layout.theendlay);
                    tvweldone = findViewById(R.id.tvweldone);
                    tvyouhave = findViewById(R.id.tvyouhave);
                    tvweldone.setText("فعلت حسناً !!!");
                    tvyouhave.setText("كنت قد أكملت هذا التمرين");
                } else {
                    // As in chk 1, the return stops item, now back at 29, from falling into the
                    // item == 29 branch, which would test hamza instead.
                    item--;
                    drawfillcolorchotiyay.thrddone = false;
                    Util.mToast(this, " أكملها 'ي' أولاً");
                    return;
                }
            }
            // Index 0 here follows a step up from -1. It is gated on chotiyay, the last screen's
            // class, and reloads screen 0 with btnprevious1 hidden again.
            if (item == 0) {
                if (drawfillcolorchotiyay.check() == 1) {
                    setContentView(R.layout.activity_mainfillcoloralifmadd);
                    previous1 = findViewById(R.id.btnprevious1);
                    previous1.setVisibility(View.INVISIBLE);

                    drawfillcolorchotiyay.thrddone = false;
                } else {
                    item--;
                    drawfillcolorchotiyay.thrddone = false;
                    Util.mToast(this, " أكملها 'ي' أولاً");
                }
            } else if (item == 1) {
                // From activity_mainfillcoloralifmadd to activity_fillcolor. In chk 2 screen 0 is
                // gated by alifmad, whereas chk 1 has alifmadaa as its first gate.
                if (drawfillcoloralifmad.check() == 1) {
                    setContentView(R.layout.activity_fillcolor);

                    drawfillcoloralifmad.firstdone = false;
                } else {
                    item--;
                    drawfillcoloralifmad.firstdone = false;
                    Util.mToast(this, " أكملها 'ا' أولاً");
                }
            } else if (item == 2) {
                // bay leads to activity_fillcolortay here, while chk 1 and chk 3 go to the pay
                // layout. Because of such gaps, the same class sits at a different index in each
                // list.
                if (drawfillcolorbay.check() == 1) {
                    setContentView(R.layout.activity_fillcolortay);
                    drawfillcolorbay.nukta = false;
                } else {
                    item--;
                    drawfillcolorbay.nukta = false;
                    Util.mToast(this, " أكملها 'ب' أولاً");
                }
            } else if (item == 3) {

                if (drawfillcolortay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsay);

                    drawfillcolortay.nukta1 = false;
                } else {
                    item--;
                    drawfillcolortay.nukta1 = false;
                    Util.mToast(this, " أكملها 'ت' أولاً");
                }
            } else if (item == 4) {

                if (drawfillcolorsay.check() == 1) {
                    setContentView(R.layout.activity_jeemfillcolor);
                    drawfillcolorsay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorsay.nukta2 = false;
                    Util.mToast(this, " أكملها 'ث' أولاً");
                }
            } else if (item == 5) {
                if (Drawjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_hayjeemfillcolor);
                    Drawjeemfillcolor.nukta = false;
                } else {
                    item--;
                    Drawjeemfillcolor.nukta = false;
                    Util.mToast(this, " أكملها 'ج' أولاً");
                }
            } else if (item == 6) {
                if (Drawhayjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_khayfillcolor);
                    Drawhayjeemfillcolor.fourthdone = false;
                } else {
                    item--;
                    Drawhayjeemfillcolor.fourthdone = false;
                    Util.mToast(this, " أكملها 'ح' أولاً");
                }
            } else if (item == 7) {
                if (Drawkhayfillcolor.check() == 1) {
                    setContentView(R.layout.activity_fillcolordaal);
                    Drawkhayfillcolor.nukta = false;
                } else {
                    item--;
                    Drawkhayfillcolor.nukta = false;
                    Util.mToast(this, " أكملها 'خ' أولاً");
                }
            } else if (item == 8) {
                if (drawfillcolordaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzaal);

                    drawfillcolordaal.firstdone = false;
                } else {
                    item--;
                    drawfillcolordaal.firstdone = false;
                    Util.mToast(this, " أكملها 'د' أولاً");
                }
            } else if (item == 9) {
                if (drawfillcolorzaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayy);
                    drawfillcolorzaal.nukta = false;
                } else {
                    item--;
                    drawfillcolorzaal.nukta = false;
                    Util.mToast(this, " أكملها 'ذ' أولاً");
                }
            } else if (item == 10) {
                if (drawfillcolorray.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayzay);
                    drawfillcolorray.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorray.sndtdone = false;
                    Util.mToast(this, " أكملها 'ر' أولاً");
                }
            } else if (item == 11) {
                if (drawfillcolorrayzay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorseen);
                    drawfillcolorrayzay.nukta = false;
                } else {
                    item--;
                    drawfillcolorrayzay.nukta = false;
                    Util.mToast(this, " أكملها 'ز' أولاً");
                }
            } else if (item == 12) {
                if (drawfillcolorseen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsheen);

                    drawfillcolorseen.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorseen.fourthdone = false;
                    Util.mToast(this, " أكملها 'س' أولاً");
                }
            } else if (item == 13) {
                if (drawfillcolorsheen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorswad);
                    drawfillcolorsheen.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorsheen.nukta2 = false;
                    Util.mToast(this, " أكملها 'ش' أولاً");
                }
            } else if (item == 14) {
                if (drawfillcolorswad.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzwad);

                    drawfillcolorswad.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorswad.fourthdone = false;
                    Util.mToast(this, " أكملها 'ص' أولاً");
                }
            } else if (item == 15) {
                if (drawfillcolorzwad.check() == 1) {
                    setContentView(R.layout.activity_fillcolortoy);

                    drawfillcolorzwad.nukta = false;
                } else {
                    item--;
                    drawfillcolorzwad.nukta = false;
                    Util.mToast(this, " أكملها 'ض' أولاً");
                }
            } else if (item == 16) {
                if (drawfillcolortoy.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzoy);
                    drawfillcolortoy.sndtdone = false;
                } else {
                    item--;
                    drawfillcolortoy.sndtdone = false;
                    Util.mToast(this, " أكملها 'ط' أولاً");
                }
            } else if (item == 17) {
                if (drawfillcolorzoy.check() == 1) {

                    setContentView(R.layout.activity_fillcolorayin);
                    drawfillcolorzoy.nukta = false;
                } else {
                    item--;
                    drawfillcolorzoy.nukta = false;
                    Util.mToast(this, " أكملها 'ظ' أولاً");
                }
            } else if (item == 18) {
                if (drawfillcolorayin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgyin);
                    drawfillcolorayin.thrddone = false;
                } else {
                    item--;
                    drawfillcolorayin.thrddone = false;
                    Util.mToast(this, " أكملها 'ع' أولاً");
                }
            } else if (item == 19) {
                if (drawfillcolorgyin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorfay);

                    drawfillcolorgyin.nukta = false;

                } else {
                    item--;
                    drawfillcolorgyin.nukta = false;
                    Util.mToast(this, " أكملها 'غ' أولاً");
                }
            } else if (item == 20) {
                if (drawfillcolorfay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorqaaf);

                    drawfillcolorfay.nukta = false;
                } else {
                    item--;
                    drawfillcolorfay.nukta = false;
                    Util.mToast(this, " أكملها 'ف' أولاً");
                }
            } else if (item == 21) {
                if (drawfillcolorqaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorkiyaaf);
                    drawfillcolorqaaf.nukta1 = false;
                } else {
                    item--;
                    drawfillcolorqaaf.nukta1 = false;
                    Util.mToast(this, " أكملها 'ق' أولاً");
                }
            } else if (item == 22) {
                if (drawfillcolorkiyaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorlaam);
                    drawfillcolorkiyaaf.thrddone = false;
                } else {
                    item--;
                    drawfillcolorkiyaaf.thrddone = false;
                    Util.mToast(this, " أكملها 'ك' أولاً");
                }
            } else if (item == 23) {
                if (drawfillcolorlaam.check() == 1) {
                    setContentView(R.layout.activity_fillcolormeem);

                    drawfillcolorlaam.thrddone = false;
                } else {
                    item--;
                    drawfillcolorlaam.thrddone = false;
                    Util.mToast(this, " أكملها 'ل' أولاً");
                }
            } else if (item == 24) {
                if (drawfillcolormeem.check() == 1) {
                    setContentView(R.layout.activity_fillcolornoon);

                    drawfillcolormeem.thrddone = false;
                } else {
                    item--;
                    drawfillcolormeem.thrddone = false;
                    Util.mToast(this, " أكملها 'م' أولاً");
                }
            } else if (item == 25) {
                if (drawfillcolornoon.check() == 1) {
                    setContentView(R.layout.activity_fillcolorwow);

                    drawfillcolornoon.nukta = false;

                } else {
                    item--;
                    drawfillcolornoon.nukta = false;
                    Util.mToast(this, " أكملها 'ن' أولاً");
                }
            } else if (item == 26) {
                if (drawfillcolorwow.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgolhay);
                    drawfillcolorwow.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorwow.sndtdone = false;
                    Util.mToast(this, " أكملها 'و' أولاً");
                }
            } else if (item == 27) {
                if (drawfillcolorgolhay.check() == 1) {
                    setContentView(R.layout.activity_fillcolordochashmihay);

                    drawfillcolorgolhay.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorgolhay.sndtdone = false;
                    Util.mToast(this, " أكملها 'ه' أولاً");
                }
            } else if (item == 28) {
                if (drawfillcolordochashmihay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorhamza);

                    drawfillcolordochashmihay.thrddone = false;
                } else {
                    item--;
                    drawfillcolordochashmihay.thrddone = false;
                    Util.mToast(this, " أكملها 'ھ' أولاً");
                }
            } else if (item == 29) {
                // Last step inside the chk 2 list: hamza at screen 28 gates chotiyayy at 29. After
                // that, the end test takes over.
                if (drawfillcolorhamza.check() == 1) {
                    setContentView(R.layout.activity_fillcolorchotiyayy);
                    drawfillcolorhamza.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorhamza.sndtdone = false;
                    Util.mToast(this, " أكملها 'ء' أولاً");
                }
            }
        } else if (chk == 3) {

            // chk 3 gated move up over 34 screens. The end handling matches chk 2 with the bound
            // 33: it checks chotiyay and sets this list's own end-screen texts.
            if (item > 33) {
                if (drawfillcolorchotiyay.check() == 1) {
                    setContentView(R.layout.theendlay);
                    tvweldone = findViewById(R.id.tvweldone);
                    tvyouhave = findViewById(R.id.tvyouhave);
                    tvweldone.setText("بسيار خوبً !!!");
                    tvyouhave.setText("شما اين تمرین را انجام داده اند");
                } else {
                    // Returning here keeps item, now back at 33, out of the item == 33 branch
                    // below. That branch would test hamza and could reload the chotiyayy layout.
                    item--;
                    drawfillcolorchotiyay.thrddone = false;
                    Util.mToast(this, "اول 'ي' انجام داده شد.");
                    return;
                }
            }
            // Index 0 in this direction follows a step up from -1. It is gated on chotiyay and
            // reloads screen 0 with btnprevious1 hidden.
            if (item == 0) {

                if (drawfillcolorchotiyay.check() == 1) {
                    setContentView(R.layout.activity_mainfillcoloralifmadd);
                    previous1 = findViewById(R.id.btnprevious1);
                    previous1.setVisibility(View.INVISIBLE);

                    drawfillcolorchotiyay.thrddone = false;
                } else {
                    item--;
                    drawfillcolorchotiyay.thrddone = false;
                    Util.mToast(this, "اول 'ي' انجام داده شد.");
                }
            } else if (item == 1) {
                if (drawfillcoloralifmad.check() == 1) {
                    setContentView(R.layout.activity_fillcolor);

                    drawfillcoloralifmad.firstdone = false;
                } else {
                    item--;
                    drawfillcoloralifmad.firstdone = false;
                    Util.mToast(this, "اول 'ا' انجام داده شد.");
                }
            } else if (item == 2) {

                // bay leads to activity_fillcolorpay as in chk 1, and pay at item 3 then leads to
                // tay. So up to the tay screen, chk 3 index k holds the same screen as chk 1 index
                // k+1.
                if (drawfillcolorbay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorpay);

                    drawfillcolorbay.nukta = false;

                } else {
                    item--;
                    drawfillcolorbay.nukta = false;
                    Util.mToast(this, "اول 'ب' انجام داده شد.");
                }

            } else if (item == 3) {

                if (drawfillcolorpay.check() == 1) {
                    setContentView(R.layout.activity_fillcolortay);
                    drawfillcolorpay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorpay.nukta2 = false;
                    Util.mToast(this, "اول 'پ' انجام داده شد.");
                }

            } else if (item == 4) {

                if (drawfillcolortay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsay);
                    drawfillcolortay.nukta1 = false;
                } else {
                    item--;
                    drawfillcolortay.nukta1 = false;
                    Util.mToast(this, "اول 'ت' انجام داده شد.");
                }
            } else if (item == 5) {

                if (drawfillcolorsay.check() == 1) {
                    setContentView(R.layout.activity_jeemfillcolor);

                    drawfillcolorsay.nukta2 = false;

                } else {
                    item--;
                    drawfillcolorsay.nukta2 = false;
                    Util.mToast(this, "اول 'ث' انجام داده شد.");
                }

            } else if (item == 6) {
                if (Drawjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_chayfillcolor);

                    Drawjeemfillcolor.nukta = false;

                } else {
                    item--;
                    Drawjeemfillcolor.nukta = false;
                    Util.mToast(this, "اول 'ج' انجام داده شد.");
                }
            } else if (item == 7) {
                // chay sits at screen 6 in chk 3 and is checked here when leaving for hayjeem. The
                // same step exists in chk 1 at item 9 and is absent from chk 2.
                if (Drawchayfillcolor.check() == 1) {
                    setContentView(R.layout.activity_hayjeemfillcolor);

                    Drawchayfillcolor.nukta2 = false;

                } else {
                    item--;
                    Drawchayfillcolor.nukta2 = false;
                    Util.mToast(this, "اول 'چ' انجام داده شد.");
                }
            } else if (item == 8) {
                if (Drawhayjeemfillcolor.check() == 1) {
                    setContentView(R.layout.activity_khayfillcolor);

                    Drawhayjeemfillcolor.fourthdone = false;
                } else {
                    item--;
                    Drawhayjeemfillcolor.fourthdone = false;
                    Util.mToast(this, "اول 'ح' انجام داده شد.");
                }
            } else if (item == 9) {
                if (Drawkhayfillcolor.check() == 1) {
                    setContentView(R.layout.activity_fillcolordaal);

                    Drawkhayfillcolor.nukta = false;

                } else {
                    item--;
                    Drawkhayfillcolor.nukta = false;
                    Util.mToast(this, "اول 'خ' انجام داده شد.");
                }
            } else if (item == 10) {
                if (drawfillcolordaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzaal);

                    drawfillcolordaal.firstdone = false;
                } else {
                    item--;
                    drawfillcolordaal.firstdone = false;
                    Util.mToast(this, "اول 'د' انجام داده شد.");
                }
            } else if (item == 11) {
                if (drawfillcolorzaal.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayy);

                    drawfillcolorzaal.nukta = false;

                } else {
                    item--;
                    drawfillcolorzaal.nukta = false;
                    Util.mToast(this, "اول 'ذ' انجام داده شد.");
                }
            } else if (item == 12) {
                if (drawfillcolorray.check() == 1) {
                    setContentView(R.layout.activity_fillcolorrayzay);

                    drawfillcolorray.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorray.sndtdone = false;
                    Util.mToast(this, "اول 'ر' انجام داده شد.");
                }
            } else if (item == 13) {
                if (drawfillcolorrayzay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorraysay);

                    drawfillcolorrayzay.nukta = false;
                } else {
                    item--;
                    drawfillcolorrayzay.nukta = false;
                    Util.mToast(this, "اول 'ز' انجام داده شد.");
                }
            } else if (item == 14) {
                // raysay is screen 13 in chk 3 and also appears in chk 1, but not in chk 2, where
                // rayzay leads straight to seen.
                if (drawfillcolorraysay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorseen);
                    drawfillcolorraysay.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorraysay.nukta2 = false;
                    Util.mToast(this, "اول 'ژ' انجام داده شد.");
                }
            } else if (item == 15) {
                if (drawfillcolorseen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorsheen);

                    drawfillcolorseen.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorseen.fourthdone = false;
                    Util.mToast(this, "اول 'س' انجام داده شد.");
                }
            } else if (item == 16) {
                if (drawfillcolorsheen.check() == 1) {
                    setContentView(R.layout.activity_fillcolorswad);
                    drawfillcolorsheen.nukta2 = false;
                } else {
                    item--;
                    drawfillcolorsheen.nukta2 = false;
                    Util.mToast(this, "اول 'ش' انجام داده شد.");
                }
            } else if (item == 17) {
                if (drawfillcolorswad.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzwad);

                    drawfillcolorswad.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorswad.fourthdone = false;
                    Util.mToast(this, "اول 'ص' انجام داده شد.");
                }
            } else if (item == 18) {
                if (drawfillcolorzwad.check() == 1) {
                    setContentView(R.layout.activity_fillcolortoy);

                    drawfillcolorzwad.nukta = false;
                } else {
                    item--;
                    drawfillcolorzwad.nukta = false;
                    Util.mToast(this, "اول 'ض' انجام داده شد.");
                }
            } else if (item == 19) {
                if (drawfillcolortoy.check() == 1) {
                    setContentView(R.layout.activity_fillcolorzoy);
                    drawfillcolortoy.sndtdone = false;
                } else {
                    item--;
                    drawfillcolortoy.sndtdone = false;
                    Util.mToast(this, "اول 'ط' انجام داده شد.");
                }
            } else if (item == 20) {
                if (drawfillcolorzoy.check() == 1) {

                    setContentView(R.layout.activity_fillcolorayin);
                    drawfillcolorzoy.nukta = false;
                } else {
                    item--;
                    drawfillcolorzoy.nukta = false;
                    Util.mToast(this, "اول 'ظ' انجام داده شد.");
                }
            } else if (item == 21) {
                if (drawfillcolorayin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgyin);
                    drawfillcolorayin.thrddone = false;
                } else {
                    item--;
                    drawfillcolorayin.thrddone = false;
                    Util.mToast(this, "اول 'ع' انجام داده شد.");
                }
            } else if (item == 22) {
                if (drawfillcolorgyin.check() == 1) {
                    setContentView(R.layout.activity_fillcolorfay);

                    drawfillcolorgyin.nukta = false;

                } else {
                    item--;
                    drawfillcolorgyin.nukta = false;
                    Util.mToast(this, "اول 'غ' انجام داده شد.");
                }
            } else if (item == 23) {
                if (drawfillcolorfay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorqaaf);

                    drawfillcolorfay.nukta = false;
                } else {
                    item--;
                    drawfillcolorfay.nukta = false;
                    Util.mToast(this, "اول 'ف' انجام داده شد.");
                }
            } else if (item == 24) {
                if (drawfillcolorqaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorkiyaaf);
                    drawfillcolorqaaf.nukta1 = false;
                } else {
                    item--;
                    drawfillcolorqaaf.nukta1 = false;
                    Util.mToast(this, "اول 'ق' انجام داده شد.");
                }
            } else if (item == 25) {
                if (drawfillcolorkiyaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorghaaf);
                    drawfillcolorkiyaaf.thrddone = false;
                } else {
                    item--;
                    drawfillcolorkiyaaf.thrddone = false;
                    Util.mToast(this, "اول 'ك' انجام داده شد.");
                }
            } else if (item == 26) {
                // ghaaf (screen 25) appears in the chk 1 and chk 3 lists only. Here it gates the
                // move to laam.
                if (drawfillcolorghaaf.check() == 1) {
                    setContentView(R.layout.activity_fillcolorlaam);
                    drawfillcolorghaaf.fourthdone = false;
                } else {
                    item--;
                    drawfillcolorghaaf.fourthdone = false;
                    Util.mToast(this, "اول 'گ' انجام داده شد.");
                }
            } else if (item == 27) {
                if (drawfillcolorlaam.check() == 1) {
                    setContentView(R.layout.activity_fillcolormeem);

                    drawfillcolorlaam.thrddone = false;
                } else {
                    item--;
                    drawfillcolorlaam.thrddone = false;
                    Util.mToast(this, "اول 'ل' انجام داده شد.");
                }
            } else if (item == 28) {
                if (drawfillcolormeem.check() == 1) {
                    setContentView(R.layout.activity_fillcolornoon);

                    drawfillcolormeem.thrddone = false;
                } else {
                    item--;
                    drawfillcolormeem.thrddone = false;
                    Util.mToast(this, "اول 'م' انجام داده شد.");
                }
            } else if (item == 29) {
                if (drawfillcolornoon.check() == 1) {
                    setContentView(R.layout.activity_fillcolorwow);

                    drawfillcolornoon.nukta = false;

                } else {
                    item--;
                    drawfillcolornoon.nukta = false;
                    Util.mToast(this, "اول 'ن' انجام داده شد.");
                }
            } else if (item == 30) {
                if (drawfillcolorwow.check() == 1) {
                    setContentView(R.layout.activity_fillcolorgolhay);
                    drawfillcolorwow.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorwow.sndtdone = false;
                    Util.mToast(this, "اول 'و' انجام داده شد.");
                }
            } else if (item == 31) {
                if (drawfillcolorgolhay.check() == 1) {
                    setContentView(R.layout.activity_fillcolordochashmihay);

                    drawfillcolorgolhay.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorgolhay.sndtdone = false;
                    Util.mToast(this, "اول 'ه' انجام داده شد.");
                }
            } else if (item == 32) {
                if (drawfillcolordochashmihay.check() == 1) {
                    setContentView(R.layout.activity_fillcolorhamza);

                    drawfillcolordochashmihay.thrddone = false;
                } else {
                    item--;
                    drawfillcolordochashmihay.thrddone = false;
                    Util.mToast(this, "اول 'ھ' انجام داده شد.");
                }
            } else if (item == 33) {
                // Last step inside the chk 3 list: hamza at screen 32 gates chotiyayy at 33. The
                // next press reaches 34 and the end test at the top of this branch.
                if (drawfillcolorhamza.check() == 1) {
                    setContentView(R.layout.activity_fillcolorchotiyayy);
                    drawfillcolorhamza.sndtdone = false;
                } else {
                    item--;
                    drawfillcolorhamza.sndtdone = false;
                    Util.mToast(this, "اول 'ء' انجام داده شد.");
                }
            }
        }

    }

}
