/*
 * Holds one row of the look_history table. Each persisted field carries a @Column annotation named
 * by one of the constants above it. Two public booleans without annotations hold UI selection
 * state next to the stored data. Getters and setters only read and assign the snake_case fields,
 * with no checks or conversion, and toString prints every stored field plus both selection flags.
 */
package com.jalrilio.duanju.database.table;

import androidx.databinding.BaseObservable;

import com.jalrilio.duanju.database.local.annotation.Column;
import com.jalrilio.duanju.database.local.annotation.Table;

@Table(name = LookHistoryEntry.TABLE_NAME)
public class LookHistoryEntry extends BaseObservable {

    public static final String TABLE_NAME = "look_history";
    public static final String ID = "id";
    public static final String VOD_NAME = "vod_name";
    public static final String THEME = "theme";
    public static final String ICON_TYPE = "icon_type";
    public static final String VOD_PIC = "vod_pic";
    public static final String VOD_ISEND = "vod_isend";
    public static final String VOD_TOTAL = "vod_total";
    public static final String VOD_SERIAL = "vod_serial";
    public static final String DURATION = "duration";
    public static final String LOOK_POSITION = "look_position";

    public static final String COLLECTION_ID = "collection_id";
    public static final String COLLECTION_NAME = "collection_name";
    public static final String COLLECTION_ORDER = "collection_order";
    public static final String IS_LOCAL = "is_local";
    public static final String VIEW_COUNT = "view_count";
    public static final String UPDATE_TIME = "update_time";

    @Column(name = ID)
    private int id;

    @Column(name = VOD_NAME)
    private String vod_name;

    @Column(name = THEME)
    private String theme;

    /**
     * icon_type, vod_isend, is_local and the other int fields are plain ints; this class declares
     * no constants for their allowed values and checks none.
     */
    @Column(name = ICON_TYPE)
    private int icon_type;

    @Column(name = VOD_PIC)
    private String vod_pic;

    @Column(name = VOD_ISEND)
    private int vod_isend;

    @Column(name = VOD_TOTAL)
    private int vod_total;

    @Column(name = VOD_SERIAL)
    private int vod_serial;

    /**
     * duration and look_position have no unit or bound enforced here; for example, a look_position
     * larger than duration is accepted by the setter as given.
     */
    @Column(name = DURATION)
    private long duration;

    @Column(name = LOOK_POSITION)
    private long look_position;

    @Column(name = COLLECTION_ID)
    private int collection_id;

    @Column(name = COLLECTION_NAME)
    private String collection_name;

    @Column(name = COLLECTION_ORDER)
    private int collection_order;

    @Column(name = IS_LOCAL)
    private int is_local;

    /**
     * No method here increments view_count, so callers read it, add to it and set it back
     * themselves.
     */
    @Column(name = VIEW_COUNT)
    private int view_count;

    @Column(name = UPDATE_TIME)
    private long update_time;

    // 用于UI选择状态
    public boolean selectable = false;
    public boolean isselectState = false;

    //get
    public int getId(){
        return id;
    }
    public String getVod_name(){
        return vod_name;
    }
    public String getTheme(){
        return theme;
    }
    public int getIcon_type(){
        return icon_type;
    }
    public String getVod_pic(){
        return vod_pic;
    }
    public int getVod_isend(){
        return vod_isend;
    }
    public int getVod_total(){
        return vod_total;
    }
    public int getVod_serial(){
        return vod_serial;
    }
    public long getDuration(){
        return duration;
    }
    public long getLook_position(){
        return look_position;
    }
    public int getCollection_id(){
        return collection_id;
    }
    public String getCollection_name(){
        return collection_name;
    }
    public int getCollection_order(){
        return collection_order;
    }
    public int getIs_local(){
        return is_local;
    }
    public int getView_count(){
        return view_count;
    }
    public long getUpdate_time(){
        return update_time;
    }

    //set
    public void setId(int id){
        this.id = id;
    }
    public void setVod_name(String vod_name){
        this.vod_name = vod_name;
    }
    public void setTheme(String theme){
        this.theme = theme;
    }
    public void setIcon_type(int icon_type){
        this.icon_type = icon_type;
    }
    public void setVod_pic(String vod_pic){
        this.vod_pic = vod_pic;
    }
    public void setVod_isend(int vod_isend){
        this.vod_isend = vod_isend;
    }
    public void setVod_total(int vod_total){
        this.vod_total = vod_total;
    }
    public void setVod_serial(int vod_serial){
        this.vod_serial = vod_serial;
    }
    public void setDuration(long duration){
        this.duration = duration;
    }
    public void setLook_position(long look_position){
        this.look_position = look_position;
    }
    public void setCollection_id(int collection_id){
        this.collection_id = collection_id;
    }
    public void setCollection_name(String collection_name){
        this.collection_name = collection_name;
    }
    public void setCollection_order(int collection_order){
        this.collection_order = collection_order;
    }
    public void setIs_local(int is_local){
        this.is_local = is_local;
    }
    public void setView_count(int view_count){
        this.view_count = view_count;
    }
    public void setUpdate_time(long update_time){
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        // Unlike DownloadEntry.toString, this also prints the two selection flags, so the log line
        // shows UI state next to stored data; null Strings appear as 'null' inside quotes.
        return "LookHistoryEntry{" +
                "id=" + id +
                ", vod_name='" + vod_name + '\'' +
                ", theme='" + theme + '\'' +
                ", icon_type=" + icon_type +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_isend=" + vod_isend +
                ", vod_total=" + vod_total +
                ", vod_serial=" + vod_serial +
                ", duration=" + duration +
                ", look_position=" + look_position +
                ", collection_id=" + collection_id +
                ", collection_name='" + collection_name + '\'' +
                ", collection_order=" + collection_order +
                ", is_local=" + is_local +
                ", view_count=" + view_count +
                ", update_time=" + update_time +
                ", selectable=" + selectable +
                ", isselectState=" + isselectState +
                '}';
    }
}
