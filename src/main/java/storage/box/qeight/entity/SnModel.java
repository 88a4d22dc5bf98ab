/*
 * One LitePal-stored row for a kept item, also reused unsaved for home grid entries. Negative
 * types mark those entries: -1 for the banner and -2 for a bundled icon entry, whose picture comes
 * from picmip instead of pic. Stored items use 0 and up, which Tab1Fragment relies on to tell them
 * apart.
 */
package storage.box.qeight.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A stored item of a category (type 0..4), or a home grid entry (type -1 banner, -2 bundled icon).
 */
public class SnModel extends LitePalSupport {
    private long id;
    private String name;
    private String pic;
    /**
     * A drawable resource id, set for the grid entries built in Tab1Fragment.
     */
    private int picmip;
    private int type;
    // 过期日期 yyyy-MM-dd
    private String gqtime;
    // 过期当天零点的时间戳
    private long gqtimestr;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPicmip() {
        return picmip;
    }

    public void setPicmip(int picmip) {
        this.picmip = picmip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGqtime() {
        return gqtime;
    }

    public void setGqtime(String gqtime) {
        this.gqtime = gqtime;
    }

    public void setGqtimestr(long gqtimestr) {
        this.gqtimestr = gqtimestr;
    }
}
