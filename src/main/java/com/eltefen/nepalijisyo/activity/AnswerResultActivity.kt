/*
 * Shows a quiz score passed in through the launching intent. The score fills a progress wheel with
 * an angle and a percentage label, and text views show the right, wrong and total counts. onCreate
 * sets the layout first, then the toolbar and button listener, then reads the extra, so the views
 * exist before they are looked up. Every way out goes through onBackPressed: the toolbar, the back
 * key and the check-answer button. It sets result code 7778 and finishes.
 */
package com.eltefen.nepalijisyo.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.eltefen.nepalijisyo.R
import com.eltefen.nepalijisyo.model.AnswerResult
import com.eltefen.nepalijisyo.utility.ProgressWheel
import com.eltefen.nepalijisyo.utility.hideKeyboard
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class AnswerResultActivity : AppCompatActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_result)
        setToolBar()
        getBundleExtra()
    }


    /**
     * Any selected menu item, including the home-as-up arrow, leaves the screen through
     * onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden first; only the check-answer button is handled, and it leaves the
     * screen the same way as back.
     */
    override fun onClick(v: View?) {
        hideKeyboard(this@AnswerResultActivity, v)
        when (v) {
            findViewById<Button>(R.id.btnCheckAnswer) -> {
                onBackPressed()
            }
        }
    }

    /**
     * Replaces the default back action so the caller receives result code 7778 on every exit path.
     */
    override fun onBackPressed() {
        setResult(7778)
        finish()
    }


    private fun setToolBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.test_result)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(Color.WHITE)
        // The back arrow is tinted white to match the white title text set above.
        val drawable = resources.getDrawable(R.drawable.ic_keyboard_backspace_black_24dp)
        drawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(drawable)
        findViewById<Button>(R.id.btnCheckAnswer)?.setOnClickListener(this)
    }

    private fun getBundleExtra() {
        val result = intent.getParcelableExtra<AnswerResult>("answerResult")
        // Fraction of questions answered correctly; a missing total divides by 1. Example: 7 of 10
        // gives 0.7, so the wheel gets 252 degrees and the label reads 70%.
        val ratio = (result?.correctAnswer?.toFloat()?.div(result.totalQuestion?.toFloat() ?: 1f))
        val degree = ratio?.times(360f)
        val percentage = ratio?.times(100f)?.roundToInt()
        findViewById<ProgressWheel>(R.id.prwResult)?.setPercentage(degree?.roundToInt() ?: 0)
        findViewById<ProgressWheel>(R.id.prwResult)?.setDefText("$percentage%")

        findViewById<TextView>(R.id.txvWrong)?.text = result?.wrongAnswer?.toString()
        findViewById<TextView>(R.id.txvRight)?.text = result?.correctAnswer?.toString()
        findViewById<TextView>(R.id.txvTotalQuestions)?.text = result?.totalQuestion?.toString()

    }

}
