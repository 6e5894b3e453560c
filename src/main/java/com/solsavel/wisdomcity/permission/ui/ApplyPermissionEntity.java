/*
 * Serializable carrier of the text shown by ApplyPermissionDialogActivity: an app name placed
 * inside brackets, plus optional styled spans shown before and after the fixed "找到…开启权限" wording.
 */
package com.solsavel.wisdomcity.permission.ui;

import belvedor.libztframework.utils.text_spannable.SpannableTextEntity;

import java.io.Serializable;

public class ApplyPermissionEntity implements Serializable {
    public ApplyPermissionEntity() {
    }

    /**
     * Shown as "[name]" in the dialog; when null, the text reads "[null]", because the dialog only
     * falls back to the app name when the whole entity is null.
     */
    String name;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SpannableTextEntity getHintBefore() {
        return hintBefore;
    }

    public void setHintBefore(SpannableTextEntity hintBefore) {
        this.hintBefore = hintBefore;
    }

    public SpannableTextEntity getHintAfter() {
        return hintAfter;
    }

    public void setHintAfter(SpannableTextEntity hintAfter) {
        this.hintAfter = hintAfter;
    }

    private SpannableTextEntity hintBefore;
    private SpannableTextEntity hintAfter;
}
