/*
 * Runs the Cocos2d-x game activity: it loads the native library, builds the GL surface, and lays a
 * top-centered banner ad and two interstitial ads over it. Static methods give the game its entry
 * points. Any ad or layout work is posted to a shared static Handler. onCreate must run before any
 * static method, because they read m_activity, mLayout and the interstitials it sets. showAd and
 * showAwardAd share the mIsShowAd1 flag, so successive calls to either alternate between the two
 * interstitials.
 */
package com.cylara.trollfacequestgirl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MyNoJiecaoOL extends Cocos2dxActivity{
    /**
     * Created during class initialization, so it is bound to the looper of the thread that
     * initializes the class, and every posted ad or layout task runs there.
     */
    private static Handler mHandler = new Handler();
    /**
     * Set in onCreate; the static methods use it to finish the activity, start intents and build
     * dialogs, so calling them before onCreate throws NullPointerException.
     */
    static Activity m_activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Holds the application context, which outlives this activity, for getContext callers.
		STATIC_REF = getApplicationContext();
		m_activity = this;

		// Full-screen overlay added on top of the GL view, with gravity putting the banner at top
		// center; showBannerAd and hideBannerAd toggle this whole layout.
		mLayout = new LinearLayout(this);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		mLayout.addView(adView);
		AdRequest banner_adRequest = new AdRequest.Builder().build();
		adView.loadAd(banner_adRequest);

		mInterstitialAd1 = new InterstitialAd(m_activity);
		mInterstitialAd1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitialAd1.loadAd(adRequest1);
		// Only the unit id is set here; this interstitial is first loaded when showAd or
		// showAwardAd shows interstitial 1.
		mInterstitialAd2 = new InterstitialAd(m_activity);
		mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
	}


    public static Context STATIC_REF = null;
    
    static {
        // Runs when the class initializes, before onCreate, so the native library is present once
        // the Cocos2d-x activity starts.
        System.loadLibrary("cocos2dcpp");
    }
    public static Context getContext() {   
        return STATIC_REF;   
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 with a 16-bit depth and 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    /**
     * These getters return fixed values regardless of device state; getNetworkState always reports
     * 1.
     */
    public static String getDeviceID(){
        return "";
    }
    public static String getOperator(){
        return "CUWO";
    }
    public static int getNetworkState(){
        return 1;
    }
    public static String getVersion(){
        return "1.0.0";
    }
    public static String getChannel(){
        return "";
    }
    /**
     * System.exit does not return normally, so the empty string is never actually returned.
     */
    public static String mobileexitgame() {
        m_activity.finish();
        System.exit(0);
        return "";
    }
    /**
     * No-ops; these calls return immediately.
     */
    public static void menuBuy1(){

    }
    public static void menuBuy2(){

    }
    public static void menuBuy3(){

    }
    // Alternates between the two interstitials, reloading the other one each time
    static boolean mIsShowAd1 = false;
    /**
     * Trace: the flag starts false, so the first call sets it true, shows ad 1 if loaded and loads
     * ad 2; the second sets it false, shows ad 2 and reloads ad 1. When the chosen ad isn't
     * loaded, nothing shows, but the flag still flips and the other ad is reloaded.
     */
    public static void showAd(){
        mHandler.post(new Runnable(){

            @Override
            public void run() {
                if(mIsShowAd1==false)
                {
                    mIsShowAd1 = true;
                    if(mInterstitialAd1.isLoaded()){
                        mInterstitialAd1.show();
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd2.loadAd(adRequest);
                }
                else{
                    mIsShowAd1 = false;
                    if(mInterstitialAd2.isLoaded()){
                        mInterstitialAd2.show();
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd1.loadAd(adRequest);
                }
                
            }
        });
        
    }

    /**
     * Same alternation and reloading as showAd, sharing its flag, except that an unloaded ad shows
     * an apology dialog instead of nothing.
     */
    public static void showAwardAd(){
        mHandler.post(new Runnable(){

            @Override
            public void run() {
                if(mIsShowAd1==false)
                {
                    mIsShowAd1 = true;
                    if(mInterstitialAd1.isLoaded()){
                        mInterstitialAd1.show();
                    }
                    else{
                    
                        AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);  
                        builder.setTitle("Sorry");
                        builder.setMessage("Ads failed to load, please try again later.");  
                        // The button only dismisses the dialog; no retry or reward follows.
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {  
                            public void onClick(DialogInterface dialog, int which) {  
                               dialog.dismiss();      
                            }  
                        });  
                        AlertDialog dlg = builder.create();  
                        dlg.show();
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd2.loadAd(adRequest);
                }
                else{
                    mIsShowAd1 = false;
                    if(mInterstitialAd2.isLoaded()){
                        mInterstitialAd2.show();
                    }
                    else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);  
                        builder.setTitle("Sorry");
                        builder.setMessage("Ads failed to load, please try again later.");  
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {  
                            public void onClick(DialogInterface dialog, int which) {  
                               dialog.dismiss();      
                            }  
                        });  
                        AlertDialog dlg = builder.create();  
                        dlg.show();
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd1.loadAd(adRequest);
                }
            }
        });
        
    }

    /**
     * No-ops; these calls return immediately.
     */
    public static void askAd(){
        
    }
    public static void getCoin(){

    }
    public static void spendCoin(){

    }
    public static void contactUs(){
        
    }
    public static void pushScore(int nScore){
       
        
    }
    public static void shareGame(){
        
    }
    public static void showLeaderBoards(){

    }
    public static void playMoreGames(){
        
    }

    // ad
	private static AdView adView;
	private static LinearLayout mLayout;
	static InterstitialAd mInterstitialAd1;
	static InterstitialAd mInterstitialAd2;
	/**
	 * Posted through the handler because Android views may only be changed from the thread that
	 * created them.
	 */
	public static void showBannerAd() {
		mHandler.post(new Runnable() {

			public void run() {
        		mLayout.setVisibility(View.VISIBLE);   
			}
		});
	}
	public static void hideBannerAd() {
		mHandler.post(new Runnable() {

			public void run() {
        		mLayout.setVisibility(View.INVISIBLE);   
			}
		});
	}
    /**
     * Opens the URI with whatever app handles ACTION_VIEW; any exception, such as no matching app,
     * is printed and dropped.
     */
    public static void openUrl(String aUrl){
        try{
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(aUrl));
            m_activity.startActivity(it);
        }catch (Exception e){
                e.printStackTrace();
        }
        

    }
}
