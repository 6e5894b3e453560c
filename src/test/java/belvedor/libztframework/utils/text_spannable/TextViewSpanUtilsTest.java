package belvedor.libztframework.utils.text_spannable;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.TextViewTBCL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewSpanUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The text, then each size span as [part scale]. */
    private static String sized(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder shown = new StringBuilder(text.toString());
        for (RelativeSizeSpan span : text.getSpans(0, text.length(), RelativeSizeSpan.class)) {
            shown.append(" [").append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(' ').append(span.getSizeChange()).append(']');
        }
        return shown.toString();
    }

    @Test
    public void numberWidgetsReplaceTheirTextAndUnitsAppendToTheValue() {
        // number + unit widgets (KPI cards) are bound again on every refresh
        TextViewTBCL widget = new TextViewTBCL(context);
        widget.bindData("35", " 天", 0.57f, "同比天数");
        widget.bindData("12", " 天", 0.57f, "同比天数");
        assertEquals("12 天 [ 天 0.57]", sized(widget.findViewById(R.id.tv_itvth_title)));

        // the weather card sets the value, then appends its smaller unit
        TextView temperature = new TextView(context);
        temperature.setText("23");
        TextViewSpanUtils.getInstance().init(temperature, "℃").span_relativeSizeSpan(0.67f).build();
        assertEquals("23℃ [℃ 0.67]", sized(temperature));

        // the map playback timer shows day and hour on two lines
        TextView timer = new TextView(context);
        TextViewSpanUtils.getInstance().init(timer, "06-01", "10时").newLine().build();
        assertEquals("06-01\n10时", timer.getText().toString());
    }
}
