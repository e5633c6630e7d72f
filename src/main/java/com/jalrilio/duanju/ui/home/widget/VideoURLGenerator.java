/*
 * Splits a URL ending in digits and ".mp4" into a prefix and an int number, then builds
 * neighbouring URLs by changing only that number. next() advances the stored number, while urlAt
 * and urlsFor only read it.
 */
package com.jalrilio.duanju.ui.home.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * # @Desc    : 视频链接生成
 */


public class VideoURLGenerator {
    public String url;   // 原始链接
    public String prefix;    // 前缀
    public int count;  // 当前数字
    public String extension = ".mp4";    // 后缀

    public VideoURLGenerator(String url) {
        this.url = url;
        parse();
    }

    // 解析原始链接
    public final void parse() {
        // The lazy prefix leaves every trailing digit to group 2: "ep12.mp4" gives prefix "ep" and
        // 12; a URL with no digits before ".mp4" throws.
        Pattern pattern = Pattern.compile("^(.*?)(\\d+)\\.mp4$");
        Matcher matcher = pattern.matcher(url);

        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid video URL format");
        }

        prefix = matcher.group(1);
        // Parsed as an int, so leading zeros are lost (ep007.mp4 yields ep8.mp4 from next()), and
        // values above Integer.MAX_VALUE throw NumberFormatException.
        count = Integer.parseInt(matcher.group(2));
    }

    // 手动设置当前数字
    public void setCount(int num) {
        this.count = num;
    }

    // 获取下一条链接
    public String next() {
        count++;
        return prefix + count + extension;
    }

    // 指定偏移：+1 下一条，-1 上一条
    public String urlAt(int offset) {
        return prefix + (count + offset) + extension;
    }




    // 一次性生成 N 条
    public List<String> urlsFor(int n) {
        ArrayList<String> list = new ArrayList<>();
        // Starts at count + 1 and leaves count unchanged; an n of 0 or less gives an empty list.
        for (int i = 1; i <= n; i++) {
            list.add(prefix + (count + i) + extension);
        }
        return list;
    }

    public static void main(String[] args) {
        VideoURLGenerator g = new VideoURLGenerator("https://cdn.example.com/videos/episode1.mp4");

        g.next();
        //   https://cdn.example.com/videos/episode2.mp4

        g.urlsFor(5);
        // [episode3.mp4, episode4.mp4, episode5.mp4, episode6.mp4, episode7.mp4]
    }
}
