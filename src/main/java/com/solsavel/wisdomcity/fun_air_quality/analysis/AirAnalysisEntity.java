/*
 * Holds one immutable air-quality reading for display. The constructor takes all seventeen values
 * at once, and each getter returns one of them unchanged, with no checks or conversion. Per the
 * class note, numeric fields hold -1 when the server sent no value, so readers must test for that
 * before drawing a number or a grade.
 */
package com.solsavel.wisdomcity.fun_air_quality.analysis;

/**
 * One air-quality reading (the current hour or the day so far) as the real-time cards show it.
 * Numbers are -1 when the server sent none.
 */
public class AirAnalysisEntity {

    private final String time;
    private final String title;
    private final int aqi;
    private final int grade;
    private final String primaryPollutant;
    private final int so2;
    private final int no2;
    /**
     * co is the only float reading, while the other concentrations are whole numbers, so it alone
     * can carry a fraction such as 0.8.
     */
    private final float co;
    private final int o3;
    private final int pm2_5;
    private final int pm10;
    /**
     * Each gradeX field pairs with the concentration of the same name and gives that pollutant its
     * own grade beside the overall grade.
     */
    private final int gradeSo2;
    private final int gradeNo2;
    private final int gradeCo;
    private final int gradeO3;
    private final int gradePm2_5;
    private final int gradePm10;

    /**
     * Arguments are positional and many share the int type. Swapping two of them, say so2 and no2,
     * still compiles but shows wrong numbers, so keep the order in step with the fields.
     */
    public AirAnalysisEntity(String time, String title, int aqi, int grade, String primaryPollutant,
                             int so2, int no2, float co, int o3, int pm2_5, int pm10,
                             int gradeSo2, int gradeNo2, int gradeCo, int gradeO3, int gradePm2_5, int gradePm10) {
        this.time = time;
        this.title = title;
        this.aqi = aqi;
        this.grade = grade;
        this.primaryPollutant = primaryPollutant;
        this.so2 = so2;
        this.no2 = no2;
        this.co = co;
        this.o3 = o3;
        this.pm2_5 = pm2_5;
        this.pm10 = pm10;
        this.gradeSo2 = gradeSo2;
        this.gradeNo2 = gradeNo2;
        this.gradeCo = gradeCo;
        this.gradeO3 = gradeO3;
        this.gradePm2_5 = gradePm2_5;
        this.gradePm10 = gradePm10;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getAqi() {
        return aqi;
    }

    public int getGrade() {
        return grade;
    }

    public String getPrimaryPollutant() {
        return primaryPollutant;
    }

    public int getSo2() {
        return so2;
    }

    public int getNo2() {
        return no2;
    }

    public float getCo() {
        return co;
    }

    public int getO3() {
        return o3;
    }

    public int getPm2_5() {
        return pm2_5;
    }

    public int getPm10() {
        return pm10;
    }

    public int getGradeSo2() {
        return gradeSo2;
    }

    public int getGradeNo2() {
        return gradeNo2;
    }

    public int getGradeCo() {
        return gradeCo;
    }

    public int getGradeO3() {
        return gradeO3;
    }

    public int getGradePm2_5() {
        return gradePm2_5;
    }

    public int getGradePm10() {
        return gradePm10;
    }
}
