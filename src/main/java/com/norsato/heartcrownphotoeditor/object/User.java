/*
 * One promoted-app record read from the database, with public fields plus a get/set pair per
 * field. The exit dialog uses number, and the download button builds its store link from the
 * package value.
 */
package com.norsato.heartcrownphotoeditor.object;

/**
 * One child of the app's database node: the promoted app's name, description, icon and screenshot
 * URLs, its package link and pack, and the number that decides the exit dialog.
 */
public class User {
    public String name;
    public String des;
    public String image;
    public String screen;
    public String link;
    public String pack;
    /**
     * Boxed, so a missing value stays null; unboxing it to an int would throw
     * NullPointerException.
     */
    public Integer number;

    /**
     * The empty public constructor and the get/set pairs let a bean-style mapper create the object
     * and fill it by property name.
     */
    public User() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
