/*
 * A LitePal row for one wardrobe piece: a name, a picture path and the typeid that ties it to a
 * tab position. LitePal assigns the id on save.
 */
package storage.box.qeight.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wardrobe record of one type (typeid is the type tab's position).
 */
public class YcdelModel extends LitePalSupport {
    private long id;
    private String name;
    private String pic;
    private int typeid;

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

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
