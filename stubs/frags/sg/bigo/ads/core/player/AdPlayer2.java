// Stand-in for an internal interface of the Bigo Ads SDK: a player that can pause.
package sg.bigo.ads.core.player;

public interface AdPlayer2 {
    void pause();
}
