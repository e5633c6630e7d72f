package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: a loaded ad (never made: every load answers no fill).
public interface Ad {
    void destroy();
}
