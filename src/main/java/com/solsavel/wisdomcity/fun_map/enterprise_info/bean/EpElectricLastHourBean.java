/*
 * Declares an empty public bean class with no fields, constructors or methods.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.bean;

public class EpElectricLastHourBean{
}
