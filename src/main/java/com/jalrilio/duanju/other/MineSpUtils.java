/*
 * Wraps the default SPUtils store to keep app data as JSON strings. Single objects go through
 * saveBean and getBean, under a key that cacheKey builds from the last segment of the class name.
 * Lists go through saveList and getList under fixed string keys, some with a tab number appended.
 * The named getters and setters only fix the key and delegate, so a value must be read back with
 * the same key and element class it was saved with.
 */
package com.jalrilio.duanju.other;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalrilio.duanju.http.api.AdConfigApi;
import com.jalrilio.duanju.http.api.InitApi;
import com.jalrilio.duanju.http.api.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class MineSpUtils {
    public static final String SP_NAME = "default_sp";

    /**
     * Reads from the default SPUtils instance and returns defaultValue when the key is absent.
     */
    public static String getString( String key ,String defaultValue){

        SPUtils spUtils = SPUtils.getInstance();

        return spUtils.getString(key, defaultValue);
    }

    /**
     * Passing false makes SPUtils apply the write asynchronously instead of committing it.
     */
    public static void putString(String key, String value) {


        SPUtils spUtils = SPUtils.getInstance();

        spUtils.put(key, value, false);
    }

    public static void remove(String key) {


        SPUtils spUtils = SPUtils.getInstance();

        spUtils.remove(key, false);
    }

    /**
     * Stores o as JSON under the key derived from its runtime class; o must be non-null because
     * getClass is called on it.
     */
    public static void saveBean(Object o){
        String json = GsonUtils.toJson(o);
        putString(cacheKey(o.getClass()), json);
    }

    /**
     * Keeps only the text after the last dot of the binary name, so AdConfigApi.Bean
     * (com.jalrilio.duanju.http.api.AdConfigApi$Bean) maps to cacheKey_AdConfigApi$Bean; classes
     * with the same last segment share one entry.
     */
    public static String cacheKey(Class<?> clazz){

        String name = clazz.getName();

        String[] split = name.split("\\.");

        if (split.length > 0){
            return "cacheKey_" + split[split.length - 1];
        }

        return name;
    }

    /**
     * Returns null for a null class, a missing or empty entry, or JSON that fails to parse,
     * because parse errors are caught here.
     */
    public static <T> T getBean(Class<T> clazz){

        if (clazz == null)
            return null;

        String cacheKey = cacheKey(clazz);

        String json = getString(cacheKey, null);

        if (TextUtils.isEmpty(json))
            return null;

        try {
            return GsonUtils.fromJson(json, clazz);
        }catch (Exception e){
             return null;
        }
    }

    /**
     * A null or empty list writes nothing, so any earlier entry for cacheKey stays in place and
     * getList keeps returning it.
     */
    public static <T> void saveList(String cacheKey, List<T> list) {
        if (list == null || list.isEmpty())
            return;


        String json = GsonUtils.toJson(list);


        SPUtils spUtils = SPUtils.getInstance();

        spUtils.put(cacheKey, json, false);
    }

    /**
     * Builds a new list on each call, empty when nothing is stored; elements are parsed one at a
     * time because the erased T cannot describe a List<T> to Gson.
     */
    public static <T> List<T> getList(String cacheKey, Class<T> clazz){
        List<T> result = new ArrayList<>();




        SPUtils spUtils = SPUtils.getInstance();

        String json = spUtils.getString(cacheKey);
        if (TextUtils.isEmpty(json))
            return result;

        Gson gson = new Gson();

        // Unlike getBean, this does not catch malformed JSON or a value that is not an array, so
        // the exception leaves the method.
        JsonArray asJsonArray = JsonParser.parseString(json).getAsJsonArray();

        for (JsonElement jsonElement : asJsonArray) {
            T element = gson.fromJson(jsonElement, clazz);
            result.add(element);
        }

        return result;
    }

    public static   <T> void setApiConfig(List<T> list){
        saveList("cache_api_config", list);
    }

    public  static <T> List<T> getApiConfig(Class<T> clazz){
        return getList("cache_api_config", clazz);
    }

    public  static <T> List<T> getFilterTab(Class<T> clazz){
        return getList("cache_filter_tab", clazz);
    }

    public  static <T> void setFilterTab(List<T> list){
        saveList("cache_filter_tab", list);
    }

    public  static <T> List<T> getRankTab(Class<T> clazz){
        return getList("cache_rank_tab", clazz);
    }

    public  static <T> void setRankTab(List<T> list){
        saveList("cache_rank_tab", list);
    }

    /**
     * Appends the tab number to the key, so tab 3 reads cache_rank_item_type_3 and each tab has
     * its own entry.
     */
    public  static <T> List<T> getRankItemType(int tab ,Class<T> clazz){
        return getList("cache_rank_item_type_" + tab, clazz);
    }

    public  static <T> void setRankItemType(int tab ,List<T> list){
        saveList("cache_rank_item_type_" + tab, list);
    }

    public  static <T> List<T> getCustomItemType(int tab, Class<T> clazz){
        return getList("cache_custom_item_type_" + tab, clazz);
    }

    public  static <T> void setCustomItemType(int tab, List<T> list){
        saveList("cache_custom_item_type_" + tab, list);
    }

    public  static <T> List<T> getTheaterTab(Class<T> clazz){
        return getList("cache_theater_tab", clazz);
    }

    public  static <T> void setTheaterTab(List<T> list){
        saveList("cache_theater_tab", list);
    }

    public static <T> void setTheaterNew (List<T> list){
        saveList("cache_theater_new", list);
    }

    public static <T> List<T> getTheaterNew(Class<T> clazz){
        return getList("cache_theater_new", clazz);
    }


    public  static <T> List<T> getTheaterRecommend(Class<T> clazz){
        return getList("cache_theater_recommend", clazz);
    }

    public  static <T> void setTheaterRecommend(List<T> list){
        saveList("cache_theater_recommend", list);
    }


    public static AdConfigApi.Bean getAdConfig(){
       return getBean(AdConfigApi.Bean.class);
    }

    public static void saveAdConfig(AdConfigApi.Bean bean){
        saveBean(bean);
    }

    /**
     * Deletes the entry that saveBean wrote for this class, using the same cacheKey derivation.
     */
    public static void removeClass(Context context,Class<?> clazz) {
        remove(cacheKey(clazz));
    }

    public  static InitApi.UpgradeBean getUpgradeBean(){
        return getBean(InitApi.UpgradeBean.class);
    }

    public static void saveUpgradeBean(InitApi.UpgradeBean upgradeBean){
        saveBean(upgradeBean);
    }

    public  static UserInfoBean getUserInfo(){
        return getBean(UserInfoBean.class);
    }

    public static void saveUserInfo(UserInfoBean userInfo){
        saveBean(userInfo);
    }



    public  static InitApi.SemInfo getSemInfo() {
        return   getBean(InitApi.SemInfo.class);
    }

    public static void saveSemInfo(InitApi.SemInfo semInfo){
        saveBean(semInfo);
    }
}
