// Stand-in for ShapeView's ShapeRadioButton (cn.mtjsoft.www.shapeview): a plain RadioButton, no shape attributes.
package cn.mtjsoft.www.shapeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ShapeRadioButton extends AppCompatRadioButton {
    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
