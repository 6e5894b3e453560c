/*
 * Helper functions that write a nullable value into a TextView and fall back to the normalData
 * text when the value is null.
 */
package com.solsavel.wisdomcity.utils.text_view

import android.widget.TextView
import belvedor.libztframework.utils.MathUtils

class TextWidget {
}

fun bindText(view: TextView,data:String?,normalData:String){
    if (data == null){
        view.text = normalData
    }else{
        view.text = data
    }
}

fun bindText(view: TextView,data:Int?,normalData:String){
    if (data == null){
        view.text = normalData
    }else{
        // Numeric values get one leading space, so 42 is shown as " 42"; the String overload
        // writes its value unchanged.
        view.text = " $data"
    }
}

fun bindTextFloat(view: TextView,data:Float?,normalData:String){
    if (data == null){
        view.text = normalData
    }else{
        view.text = " ${MathUtils.decimalPrecisionFloat(data, 1)}"
    }
}

fun bindTextFloatToInt(view: TextView,data:Float?,normalData:String){
    if (data == null){
        view.text = normalData
    }else{
        // toInt truncates toward zero, so 3.9 is shown as " 3" and -3.9 as " -3".
        view.text = " ${data.toInt()}"
    }
}
