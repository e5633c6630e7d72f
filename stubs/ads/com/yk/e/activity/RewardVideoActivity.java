package com.yk.e.activity;

// Stand-in for the ad SDK core (com.yk.e): the house-ad rewarded video activity.
public class RewardVideoActivity extends BaseVideoActivity {
}
