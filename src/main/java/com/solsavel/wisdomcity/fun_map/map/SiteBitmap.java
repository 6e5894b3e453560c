/*
 * Picks marker bubble artwork and sizes for a site from its level and a count. Four
 * SiteBitmapEntity tables, one per level, each hold seven drawable ids followed by three size
 * values. Every lookup chooses the table the same way: level 1, 2 or 3 selects proBitEnt,
 * towBitEnt or entBitEnt, and any other level falls back to couBitEnt. getBitmapId and
 * getBitmapItemEntity then take the drawable for counts 1 to 6 and the level-0 drawable for any
 * other count, and getBitmap decodes that id. A shared instance is created lazily through
 * getInstance.
 */
package com.solsavel.wisdomcity.fun_map.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;

public class SiteBitmap {

    /**
     * Created on the first getInstance call; the null check and assignment sit under the class
     * lock, so concurrent first calls build a single instance.
     */
    static SiteBitmap instance;
    public static SiteBitmap getInstance(){
        synchronized (SiteBitmap.class){
            if (null == instance)
                instance = new SiteBitmap();
        }
        return instance;
    }

    /**
     * 站点默认
     */
    private SiteBitmapEntity couBitEnt     = new SiteBitmapEntity(MapDrawControl.SiteLevel.levelCon, R.drawable.iv_map_bubble7,    R.drawable.iv_map_bubble1,  R.drawable.iv_map_bubble2,   R.drawable.iv_map_bubble3,       R.drawable.iv_map_bubble4,R.drawable.iv_map_bubble5, R.drawable.iv_map_bubble6,  120,  140,  20);

    /**
     * 站点省级背景图
     */
    private SiteBitmapEntity proBitEnt     = new SiteBitmapEntity(MapDrawControl.SiteLevel.levelPro, R.drawable.iv_map_bub_pro7,    R.drawable.iv_map_bub_pro1,     R.drawable.iv_map_bub_pro2,  R.drawable.iv_map_bub_pro3,     R.drawable.iv_map_bub_pro4,     R.drawable.iv_map_bub_pro5,      R.drawable.iv_map_bub_pro6,      104,   120, 15);

    /**
     * 站点城市背景图
     */
    private SiteBitmapEntity towBitEnt     = new SiteBitmapEntity(MapDrawControl.SiteLevel.levelTow, R.drawable.iv_map_bub_tow7,    R.drawable.iv_map_bub_tow1,     R.drawable.iv_map_bub_tow2,  R.drawable.iv_map_bub_tow3,     R.drawable.iv_map_bub_tow4,     R.drawable.iv_map_bub_tow5, R.drawable.iv_map_bub_tow6,     104,   120,    10);

    /**
     * 站点企业背景图
     */
    private SiteBitmapEntity entBitEnt     = new SiteBitmapEntity(MapDrawControl.SiteLevel.levelEnt, R.drawable.iv_map_bub_ent7,    R.drawable.iv_map_bub_ent1,     R.drawable.iv_map_bub_ent2,  R.drawable.iv_map_bub_ent3,     R.drawable.iv_map_bub_ent4,     R.drawable.iv_map_bub_ent5, R.drawable.iv_map_bub_ent6,     120,   88,    10);




    public SiteBitmap() {

    }

    /**
     * Maps 0 to 3 onto the SiteLevel constants; any other value, negative or above 3, gives
     * levelCon, so getSiteName(7) returns levelCon.
     */
    public MapDrawControl.SiteLevel getSiteName(int siteLevel){
        switch (siteLevel){
            case 0:
                return MapDrawControl.SiteLevel.levelCon;

            case 1:
                return MapDrawControl.SiteLevel.levelPro;

            case 2:
                return MapDrawControl.SiteLevel.levelTow;

            case 3:
                return MapDrawControl.SiteLevel.levelEnt;

            default:
                return MapDrawControl.SiteLevel.levelCon;

        }

    }

    public SiteBitmapItemEntity getBitmapItemEntity(int siteLevel,
                                                     int count){
        // couBitEnt is the starting choice, so level 0 and every unlisted level, such as -1 or 4,
        // get the default artwork and sizes.
        SiteBitmapEntity entity = couBitEnt;
        switch (siteLevel){

            case 1:
                entity = proBitEnt;
                break;

            case 2:
                entity = towBitEnt;
                break;

            case 3:
                entity = entBitEnt;
                break;

        }
        // The level-0 drawable covers count 0 and every count outside 1 to 6; for example
        // siteLevel 2 with count 9 yields towBitEnt's level-0 drawable along with towBitEnt's
        // width, height and bottom margin.
        int res = entity.getLevel0Src();
        if (count == 1){
            res = entity.getLevel1Src();
        } else if (count == 2){
            res = entity.getLevel2Src();
        } else if (count == 3){
            res = entity.getLevel3Src();
        } else if (count == 4){
            res = entity.getLevel4Src();
        } else if (count == 5){
            res = entity.getLevel5Src();
        } else if (count == 6){
            res = entity.getLevel6Src();
        }

        // A new item entity is built on every call, bundling the chosen drawable id with the sizes
        // of the chosen table.
        return new SiteBitmapItemEntity(res, entity.getWidth(), entity.getHeight(), entity.getConMarginBottom());
    }


    /**
     * 获取 站点的图标
     * @param siteLevel
     * @param count
     * @return
     */
    public Bitmap getBitmap(int siteLevel,
                             int count) {



        // Decodes a new Bitmap from the application resources on every call, since this class
        // keeps no cache of decoded images.
        return BitmapFactory.decodeResource(ApplicationData.context.getResources(), getBitmapId(siteLevel,count));
    }

    /**
     * 获取drawable的id
     * @param siteLevel
     * @param count
     * @return
     */
    public int getBitmapId(int siteLevel,
                                int count){


        // Uses the same table choice and count rule as getBitmapItemEntity, so both give the same
        // drawable id for equal arguments; for example (3, 4) yields entBitEnt's level-4 drawable.
        SiteBitmapEntity entity = couBitEnt;
        switch (siteLevel){

            case 1:
                entity = proBitEnt;
                break;

            case 2:
                entity = towBitEnt;
                break;

            case 3:
                entity = entBitEnt;
                break;

        }

        if (count == 1){
            return entity.getLevel1Src();
        } else if (count == 2){
            return entity.getLevel2Src();
        } else if (count == 3){
            return entity.getLevel3Src();
        } else if (count == 4){
            return entity.getLevel4Src();
        } else if (count == 5){
            return entity.getLevel5Src();
        } else if (count == 6){
            return entity.getLevel6Src();
        } else {
            return entity.getLevel0Src();
        }

    }


    /**
     * Sizes are held per level, not per drawable, so the count plays no part here; unknown levels
     * get couBitEnt's width.
     */
    public int getWidth(int siteLevel){
        SiteBitmapEntity entity = couBitEnt;
        switch (siteLevel){

            case 1:
                entity = proBitEnt;
                break;

            case 2:
                entity = towBitEnt;
                break;

            case 3:
                entity = entBitEnt;
                break;

        }

        return entity.getWidth();
    }

    /**
     * Height lookup with the same level fallback as getWidth, returning couBitEnt's height for
     * level 0 and any unlisted level.
     */
    public int getHeight(int siteLevel){
        SiteBitmapEntity entity = couBitEnt;
        switch (siteLevel){

            case 1:
                entity = proBitEnt;
                break;

            case 2:
                entity = towBitEnt;
                break;

            case 3:
                entity = entBitEnt;
                break;

        }

        return entity.getHeight();
    }

}
