/*
 * Adds nothing to BaseBean, so only the inherited fields come from the response.
 */
package com.solsavel.wisdomcity.login.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;

public class TokenBean extends BaseBean {
}
