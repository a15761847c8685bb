/*
 * Shows one banner at a time from several ad networks in a single ad area, with native code
 * deciding which network to show. Native code calls the static entry points, which forward to the
 * instance stored in self during onCreate. SelectViewAd runs a performEvent method by name on the
 * GUI thread. That method records mAdType and mAdState, starts the network's request, moves its
 * view into layout_ad, hides every ad view and shows only that one. Network listeners set mAdState
 * to OK or NG, and on failure call RotateAdCore so native code can pick the next network. Init
 * must run after onCreate and before any performEvent call, because it creates or looks up every
 * ad view.
 */
package jp.co.galdanix.slice;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ad_stir.ad.AdErrorCode;
import com.ad_stir.ad.AdListener;
import com.ad_stir.ad.BaseAdView;
import com.ad_stir.adp.AdpapriView;
import com.ad_stir.rtb.RTBListener;
import com.ad_stir.rtb.RTBView;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import jp.Adlantis.Android.AdManager;
import jp.Adlantis.Android.AdlantisView;
import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.cyberagent.AMoAdView;
import jp.co.cyberagent.AdCallback;
import jp.co.imobile.android.AdRequestResult;
import jp.co.imobile.android.AdView;
import jp.co.imobile.android.AdViewRequestListener;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

public class AdActivity extends ActivityBase implements AdCallback, NendAdListener {
	/**
	 * Networks tracked in mAdType; None is set by Init, and AdMob and GameFeat have no constant,
	 * so their performEvent methods do not record a type.
	 */
	enum AdType {
		None,
		AdLantis,
		AMoAd,
		InMobiAd,
		IMobileAd,
		nend,
		AdStirRTB,
		AdStirAdpapri,
	}
	/**
	 * Request state: Idle after Init, WaitConnection once a request starts, then OK or NG when
	 * that network's listener answers.
	 */
	enum AdState {
		Idle,
		WaitConnection,
		OK,
		NG,
	}

	/**
	 * Written by the performEvent methods and by the listener callbacks, which may arrive on other
	 * threads than the one that set them.
	 */
	AdType		mAdType;
	AdState		mAdState;

	/**
	 * Assigned in onCreate, and dereferenced by every static entry point, so any static call
	 * before onCreate throws a NullPointerException.
	 */
	private static AdActivity self = null; // 常に1つのインスタンスしか保持していない前提で
	
	/** inMobi */
    private IMAdListener mIMAdListener = new IMAdListener() {
        @Override
        public void onShowAdScreen(IMAdView adView) {
        }
        @Override
        public void onDismissAdScreen(IMAdView adView) {
        }
        @Override
        public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode) {
        	// Marks the failure and asks native code for the next network; the other listeners
        	// follow the same OK/NG pattern.
        	mAdState = AdState.NG;
        	RotateAdCore();
        }

		@Override
		public void onAdRequestCompleted(IMAdView adView) {
			mAdState = AdState.OK;
		}

		@Override
		public void onLeaveApplication(IMAdView adView) {
			
		}
    };
    
    /** iMobile */
    private AdViewRequestListener mAdViewListenerIMobile = new AdViewRequestListener() {
		
		@Override
		public void onFailed(AdRequestResult result, AdView sender) {
			mAdState = AdState.NG;
			// Stopping after each result means the view fetches again only when
			// performEventIMobileAd calls start.
			sender.stop();
        	RotateAdCore();
		}
		
		@Override
		public void onCompleted(AdRequestResult result, AdView sender) {
			mAdState = AdState.OK;
			sender.stop();
		}
	};
	
	private RTBListener mAdViewListenerAdStirRTB = new RTBListener() {
		
		@Override
		public void onReceived() {
			mAdState = AdState.OK;
		}
		
		@Override
		public void onFailed() {
			mAdState = AdState.NG;
        	RotateAdCore();
		}
	};
	
	private AdListener mAdViewListerAdStirAdpapri = new AdListener() {
		
		@Override
		public void onReceived(BaseAdView adbase) {
			mAdState = AdState.OK;
		}
		
		@Override
		public void onFailed(BaseAdView adbase) {
			mAdState = AdState.NG;
        	RotateAdCore();
		}
		
		@Override
		public void onError(BaseAdView adbase, AdErrorCode code) {
			mAdState = AdState.NG;
        	RotateAdCore();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must happen before Init, because Init calls the static hideAdBanner, which goes through
		// self.
		self = this;
	}
	
	protected void Init() {
		// 端末の横幅をもとに縮小率を決める(基準の枠は320×480)
		int ha_layout_left;
		int ha_layout_top;

		// 端末の物理スクリーンサイズを取得
		Display disp = getWindowManager().getDefaultDisplay();
		int w = disp.getWidth();
		int h = disp.getHeight();

		// Scale factor against a 320-wide reference frame. For example, w=720 gives 2.25; with
		// h=1280 the vertical slack is (1280 - 480*2.25) / 2 = (1280 - 1080) / 2 = 100.
		float adjust_normal = (float)w / 320;

		// This value becomes negative when the screen is relatively shorter than 320:480 after
		// scaling, for example 800×480 gives (480 - 1200) / 2 = -360.
		ha_layout_top = (int) ((h - (480 * adjust_normal)) / 2);
		ha_layout_left = 0;

		mAdType = AdType.None;
		mAdState = AdState.Idle;
		// 広告表示エリアに padding を設定
		LinearLayout layout = (LinearLayout)findViewById(R.id.layout_ad);
		mParentAdView = findViewById(R.id.parent_ad_view);
		// The value named top is applied as bottom padding, which lifts the ad area off the bottom
		// by the computed slack.
		layout.setPadding(ha_layout_left, 0, 0, ha_layout_top);		// 下だけ設定
		// Posts the hide to the GUI thread, so layout_ad stays hidden until native code calls
		// showAdBanner.
		hideAdBanner();
		
		// アイコン広告用レイアウト追加
		ViewGroup.LayoutParams framelayout_params =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,    //横幅
                    ViewGroup.LayoutParams.FILL_PARENT);    //縦幅
		// A full-screen frame holding the icon ad layout, added on top of the existing content
		// view rather than replacing it.
		FrameLayout framelayout = new FrameLayout(this);
		framelayout.setLayoutParams(framelayout_params);
        View iconAdLayout = getLayoutInflater().inflate(R.layout.icon_ad_view, null);
        framelayout.addView(iconAdLayout);
        addContentView(framelayout,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,    //横幅
                        ViewGroup.LayoutParams.FILL_PARENT));    //縦幅
		

        // AdMob(動的生成)
        mAdMobView = new com.google.ads.AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
        
        //AdLantis
        mAdlantisView = (AdlantisView) findViewById(R.id.adLantisView);
        //ローテート制御をアプリ側にお任せ
        AdManager mgr = AdManager.getInstance();
        mgr.setAdFetchInterval(216000000L);
        mgr.setAdDisplayInterval(216000000l);
        
        // AMoAd
        mAMoAdView = (AMoAdView)this.findViewById(R.id.amoAdView);
        mAMoAdView.setSid("YOUR_AMOAD_SID");
        mAMoAdView.setInterval(0);
        // Routes AMoAd results to didReceiveAd, didReceiveEmptyAd and didFailToReceiveAd on this
        // activity.
        mAMoAdView.setCallback(this);

        // InMobi
        mInMobiAdView = (IMAdView)this.findViewById(R.id.imAdview);

        // IMAdRequestを使ってAdViewのパラメータを設定
        IMAdRequest adRequest = new IMAdRequest();
        adRequest.setTestMode(false);
        mInMobiAdView.setIMAdRequest(adRequest);
        
        // refresh interval設定
        mInMobiAdView.setRefreshInterval(-1);
        // 広告取得結果のリスナーを設定
        mInMobiAdView.setIMAdListener(mIMAdListener);

        //iMobile
        mIMobileAdView = (AdView) findViewById(R.id.imobileAd);
        // Registers the iMobile listener before stop(), so the first start() in
        // performEventIMobileAd reports through it.
        mIMobileAdView.setOnRequestListener(mAdViewListenerIMobile);
        mIMobileAdView.stop(); // 広告表示するまでは停止状態
        
        //nend
    	mNendAdView = new NendAdView(this, 0, "YOUR_NEND_API_KEY");
    	// Results arrive in onReceiveAd and onFailedToReceiveAd, which pause the view again after
    	// each one.
    	mNendAdView.setListener(this);
    	mNendAdView.pause();	// 広告表示するまでは停止状態
        
        // AdStir RTB
        mAdStirRTBView = new RTBView(this, "YOUR_ADSTIR_MEDIA_ID", "1");
        // Routes AdStir RTB results to mAdViewListenerAdStirRTB, which is the only thing that
        // moves its state out of WaitConnection.
        mAdStirRTBView.setAdListener(mAdViewListenerAdStirRTB);
        
        // AdStir Adpapri
        mAdStirAdpapriView = new AdpapriView(this, "YOUR_ADSTIR_MEDIA_ID", 1);
        mAdStirAdpapriView.setInterval(0L);	// 0が自動更新無効
        mAdStirAdpapriView.setListener(mAdViewListerAdStirAdpapri);
        
        // I-mobile アイコン広告
        WebView webview = (WebView) findViewById(R.id.imobileIconAd);
        webview.setBackgroundColor(Color.TRANSPARENT); // 背景を透明にする
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Starts hidden; ShowIMobileIconAdViewCore loads its page and
        // ShowHideIMobileIconAdViewCore toggles it.
        webview.setVisibility(View.GONE);
        
        // GameFeat
        ImageView imv = new ImageView(this);
        imv.setImageResource(R.drawable.game_feat);// リソースIDを指定
        imv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        //GameFeat起動ボタンを広告の場所に設置する
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.WRAP_CONTENT,
        		LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        imv.setLayoutParams(lp);
        imv.setClickable(true);
        // A tap opens the GameFeat screen through the static ShowGameFeatAdView, which goes
        // through self.
        imv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ShowGameFeatAdView();
			}
		});
        mGameFeatAdView = imv;
        
		// Every banner starts hidden, so nothing shows until native code selects a network.
		HideAllAdView();
	}
	
	// AMoイベント実装
	@Override
	public void didFailToReceiveAdWithError() {
		// An empty ad below is treated the same as a failed one: it is marked NG and rotated.
		mAdState = AdState.NG;
		RotateAdCore();
	}
	@Override
	public void didReceiveAd() {
		mAdState = AdState.OK;
	}
	@Override
	public void didReceiveEmptyAd() {
		mAdState = AdState.NG;
		RotateAdCore();
	}

	// nend
	@Override
	public void onFailedToReceiveAd(NendAdView nAdview) {
		// Paused after each result so nend does not keep fetching while another network is
		// showing; performEventNend resumes it.
		mNendAdView.pause();	// 受信後は停止
		mAdState = AdState.NG;
		RotateAdCore();
	}
	@Override
	public void onReceiveAd(NendAdView nAdView) {
		mNendAdView.pause();	// 受信後は停止
		mAdState = AdState.OK;
	}
	
	// ------------------------------------------------------------------------
	
	/* 各広告切り替え実装 */
	
	/** 全広告を非表示に */
	public void HideAllAdView() {
        // Covers only the banner views; the icon WebView and the layout_ad container keep their
        // own visibility.
        mAdMobView.setVisibility(View.GONE);
        mAdlantisView.setVisibility(View.GONE);
        mAMoAdView.setVisibility(View.GONE);
        mInMobiAdView.setVisibility(View.GONE);
        mIMobileAdView.setVisibility(View.GONE);
        mNendAdView.setVisibility(View.GONE);
        mAdStirRTBView.setVisibility(View.GONE);
        mAdStirAdpapriView.setVisibility(View.GONE);
        mGameFeatAdView.setVisibility(View.GONE);
	}

	/** 広告のViewを広告表示エリアにセットする */
	public void PushAdWhirlSubView(View view) {
        // Views are never removed from layout_ad, only re-parented and hidden, so all shown
        // networks accumulate there and visibility decides which is seen.
        LinearLayout layout = (LinearLayout)findViewById(R.id.layout_ad);
        // 1つのViewは2つ以上のParentを持てないので、Parentを設定する前に
        // 今Parentとして設定されているものから外す
        LinearLayout parent = (LinearLayout)view.getParent();
        // The cast assumes any existing parent is a LinearLayout. A view already in layout_ad is
        // removed and re-added at the end.
        if (parent != null) {
            parent.removeView(view);
        }
        layout.addView(view);
	}
    /** AdMob広告起動 */
    public void performEventAdMob() {
    	// Unlike the other performEvent methods, this leaves mAdType and mAdState unchanged and
    	// registers no listener.
    	mAdMobView.loadAd(new AdRequest());
    	
        PushAdWhirlSubView(mAdMobView);
        
        HideAllAdView();
        // Visibility is set after HideAllAdView; in the reverse order the new view would be hidden
        // again.
        mAdMobView.setVisibility(View.VISIBLE);
    }

    /** Adlantis広告起動 */
    public void performEventAdLantis() {
    	mAdType = AdType.AdLantis;
    	mAdState = AdState.OK;	// 広告表示されている前提にして強制的に切り替えさせる(仮対応)
        
        PushAdWhirlSubView(mAdlantisView);
        
        HideAllAdView();
        mAdlantisView.setVisibility(View.VISIBLE);
    }

    /** AMo広告起動 */
    public void performEventAMoAd() {
    	mAdType = AdType.AMoAd;
    	// State is set before the request so that a listener answer arriving first is not
    	// overwritten by WaitConnection.
    	mAdState = AdState.WaitConnection;
    	mAMoAdView.requestFreshAd();
        
        PushAdWhirlSubView(mAMoAdView);
        
        HideAllAdView();
        mAMoAdView.setVisibility(View.VISIBLE);
    }
    
    /** InMobi広告起動 */
    public void performEventInMobiAd() {
    	mAdType = AdType.InMobiAd;
    	mAdState = AdState.WaitConnection;
    	mInMobiAdView.loadNewAd();

        PushAdWhirlSubView(mInMobiAdView);
        
        HideAllAdView();
        mInMobiAdView.setVisibility(View.VISIBLE);
    }

    /** iMobile広告起動 */
    public void performEventIMobileAd() {
    	mAdType = AdType.IMobileAd;
    	mAdState = AdState.WaitConnection;
    	// Resumes fetching that the listener and Init stopped.
    	mIMobileAdView.start();

        PushAdWhirlSubView(mIMobileAdView);
        
        HideAllAdView();
        mIMobileAdView.setVisibility(View.VISIBLE);
    }

    /** nend広告起動 */
    public void performEventNend() {
    	mAdType = AdType.nend;
    	mAdState = AdState.WaitConnection;
        
        // 広告の取得開始
        mNendAdView.resume();

        PushAdWhirlSubView(mNendAdView);
        
        HideAllAdView();
        mNendAdView.setVisibility(View.VISIBLE);
    }
    
    /** AdStirRTB広告起動 */
    public void performEventAdStirRTB() {
    	mAdType = AdType.AdStirRTB;
    	// No fetch call is made here, so the state depends only on mAdViewListenerAdStirRTB
    	// answering.
    	mAdState = AdState.WaitConnection;
    	
        PushAdWhirlSubView(mAdStirRTBView);
        
        HideAllAdView();
        mAdStirRTBView.setVisibility(View.VISIBLE);
    }
    
    /** AdStirAdpapri広告起動 */
    public void performEventAdStirAdpapri() {
    	mAdType = AdType.AdStirAdpapri;
    	mAdState = AdState.WaitConnection;
    	
        PushAdWhirlSubView(mAdStirAdpapriView);
        
        HideAllAdView();
        mAdStirAdpapriView.setVisibility(View.VISIBLE);
    }

    /** ゲームフィード広告起動 */
    public void performEventGameFeat() {
        // GameFeat起動btnを設置する
        if(!NativeCallIsEnableGameFeat())
			RotateAdCore();	//JNIで制限かかってたら次へ
        else{
        	// Shows the GameFeat launch button in the banner slot; it is a plain ImageView with no
        	// request or state change.
        	PushAdWhirlSubView(mGameFeatAdView);
            HideAllAdView();
            mGameFeatAdView.setVisibility(View.VISIBLE);
        }
	}
    
    // --- 広告表示切り替え用スレッドハンドラでチェックするフラグ用変数 ---
    
    /** I-mobile アイコン広告表示のShowかHideの判定用フラグ */
    private boolean mShowHideIMobileIconAdViewCoreShow;
    
    /** I-mobile アイコン広告用パラメータ */
    private String mShowIMobileIconAdViewCoreURL;
	private int mShowIMobileIconAdViewCoreMarginX;
	private int mShowIMobileIconAdViewCoreMarginY;
    private int mShowIMobileIconAdViewCoreIconCount;
    
    // --- 広告表示切り替え用スレッドハンドラでチェックするフラグ用変数ここまで ---
    
    /** I-mobile アイコン広告の表示/非表示切替の判定コア処理 */
    private void ShowHideIMobileIconAdViewCore(boolean Show) {
        // The Runnable reads this field when it runs, not when posted. If several calls arrive
        // before the GUI thread runs, every posted Runnable applies the last value.
        mShowHideIMobileIconAdViewCoreShow = Show;
    	guiThreadHandlar.post(new Runnable() {
            public void run() {
                WebView imobileIconAdView = (WebView) findViewById(R.id.imobileIconAd);
            	if (mShowHideIMobileIconAdViewCoreShow) {
            		// 表示
            		imobileIconAdView.setVisibility(View.VISIBLE);
            	}
            	else {
            		// 非表示
            		imobileIconAdView.setVisibility(View.GONE);
            	}
            }
        });
    }
    
    /** I-mobile アイコン広告の表示/非表示切替 */
    public static void ShowHideIMobileIconAdView(boolean Show) {
    	// Static entry for native code; requires onCreate to have set self.
    	self.ShowHideIMobileIconAdViewCore(Show);
    }
    
    /** 広告バナー表示判定コア処理 */
    public void showAdBannerCore() {
    	// View changes are posted to guiThreadHandlar so callers on non-GUI threads, such as
    	// native code, can use this.
    	guiThreadHandlar.post(new Runnable() {
            public void run() {
                LinearLayout layout = (LinearLayout)findViewById(R.id.layout_ad);
                layout.setVisibility(View.VISIBLE);
            }
        });
    }

    /** 広告バナー非表示判定コア処理 */
    public void hideAdBannerCore() {
    	guiThreadHandlar.post(new Runnable() {
            public void run() {
                LinearLayout layout = (LinearLayout)findViewById(R.id.layout_ad);
                layout.setVisibility(View.GONE);
            }
        });
    }
    
    /** 次の広告へローテーション(JNI呼び出し) */
    public void RotateAdCore() {
    	// Hands control back to native code, which chooses the next network, typically by calling
    	// SelectViewAd again.
    	NativeCallRotateAd();
	}
    
    
    /** -------------------------- 静的アクセス用static関数 --------------------------- */
    /** JNI呼び出しここから ---------------------------------------- */
    private static native void NativeCallRotateAd();
    /**
     * Native check consulted by performEventGameFeat; false makes it rotate instead of showing the
     * button.
     */
    protected static native boolean NativeCallIsEnableGameFeat();

    /** C++から呼び出す広告主アクセス用JNI呼び出し */
    public static void RotateAd() {
    	// Called from native code; it loops straight back into NativeCallRotateAd through the
    	// instance.
    	self.RotateAdCore();
    }
    public static void SelectViewAd(final String func) {
    	// func must name a public no-argument method of AdActivity, such as performEventNend.
    	self.SelectViewAdCore(func);
    }
    /** JNI呼び出しここまで ---------------------------------------- */

    /** JNIで指定された文字列から関数を実行するコア処理 */
    public void SelectViewAdCore(final String func) {
    	Log.d("AdActivity", func);
    	// Each Runnable invokes its own func, so calls that arrive before the GUI thread runs
    	// are all carried out in order.
		guiThreadHandlar.post(new Runnable() {
            public void run() {
            	try {
	            	// getMethod finds only public no-argument methods. An unknown name throws
	            	// NoSuchMethodException, and an exception inside the method arrives wrapped in
	            	// InvocationTargetException. Both reach the catch and rotate to the next
	            	// network.
	            	AdActivity.class.getMethod(func).invoke(self);
            	} catch(Exception e) {
            		RotateAdCore();
            	}
            }
        });
	}
    
    /** GameFeat表示Coreここから */
    public void ShowGameFeatAdViewCore(){
    	// Opens the GameFeat screen from this activity; reached by tapping the button built in
    	// Init.
    	GameFeatAppController.show(this);
    }
    /** GameFeat表示ここまで */
    public static void ShowGameFeatAdView() {
    	self.ShowGameFeatAdViewCore();
    }
    
    private void ShowIMobileIconAdViewCore(String url, int marginX, int marginY, int iconCount) {
    	// Stored in fields and read by the posted Runnable when it runs, so overlapping calls all
    	// use the latest values.
    	mShowIMobileIconAdViewCoreURL = url;
    	mShowIMobileIconAdViewCoreMarginX = marginX;
    	mShowIMobileIconAdViewCoreMarginY = marginY;
        mShowIMobileIconAdViewCoreIconCount = iconCount;
    	guiThreadHandlar.post(new Runnable() {
            public void run() {
                WebView imobileIconAdView = (WebView) findViewById(R.id.imobileIconAd);
                
                // 端末の横幅をもとに縮小率を決める(基準の枠は320×480)
                float adjust_normal;
                int ha_layout_left;
                int ha_layout_top;
                //端末の物理スクリーンサイズを取得
                Display disp = getWindowManager().getDefaultDisplay();
                int w = disp.getWidth();
                int h = disp.getHeight();
                // Same scaling as Init. For example, 720×1280 gives adjust 2.25 and top slack 100.
                adjust_normal = (float)w / 320;
                ha_layout_top = (int) ((h - (480 * adjust_normal)) / 2);
                ha_layout_left = 0;

                // 端末の横幅をもとに Webviewの縮小率及び表示位置を決める
        		float adjust = (float)w / 320;
        		ViewGroup.LayoutParams params_tmp = imobileIconAdView.getLayoutParams();
                
                // Offsets are given in the 320×480 reference frame and scaled. With adjust 2.25,
                // top 100, marginX 10 and marginY 20: mx = 22 and my = 100 + (240+20)*2.25 = 685,
                // so marginY counts from the frame's vertical midpoint.
                int mx = ha_layout_left+(int)((mShowIMobileIconAdViewCoreMarginX)*adjust);
                int my = ha_layout_top+(int)((240+mShowIMobileIconAdViewCoreMarginY)*adjust);

                LinearLayout ll = (LinearLayout)findViewById(R.id.layout_icon_ad);
                ll.setPadding(mx, my, 0, 0);
        		// Each icon takes 76 reference units of width, so 4 icons at adjust 2.25 give
        		// (int)(304*2.25) = 684 px. The height is kept from the current layout params.
        		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)((mShowIMobileIconAdViewCoreIconCount * 76) * adjust) ,params_tmp.height);
        		imobileIconAdView.setLayoutParams(lp);
                
                // Loaded while hidden; it appears only when ShowHideIMobileIconAdView(true) is
                // called.
                imobileIconAdView.setVisibility(View.GONE);
        	    // リンク先のWebページをオーバーライドする
        		imobileIconAdView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean result = false;
                        Uri u = Uri.parse(url);
                        String host = u.getHost();
                        // Links whose host ends with the checked suffix open in an external
                        // browser, and returning true stops the WebView from loading them. A null
                        // host or any other host returns false, so the WebView loads that page
                        // itself.
                        if (host != null && host.endsWith("i-mobile.co.jp")) {
                            // ブラウザアプリを起動
                            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, u);
                            self.startActivity(defaultBrowser);
                            result = true;
                        }
                        return result;
                    }
                });
        	    // URLを指定し、Webページをロードする
        		imobileIconAdView.loadUrl(mShowIMobileIconAdViewCoreURL);
            }
        });
    }
    
    private void HideIMobileIconAdViewCore() {
    	guiThreadHandlar.post(new Runnable() {
            public void run() {
                WebView imobileIconAdView = (WebView) findViewById(R.id.imobileIconAd);
            	imobileIconAdView.setVisibility(View.GONE);
            }
        });
    }

    /** I-mobileのアイコンを表示する */
    public static void ShowIMobileIconAdView(boolean Show, String url, int marginX, int marginY, int iconCount) {
    	// When Show is false, only a hide is posted and the other arguments are ignored.
    	if (Show) {
    		self.ShowIMobileIconAdViewCore(url, marginX, marginY, iconCount);
    	} else {
    		self.HideIMobileIconAdViewCore();
    	}
    }

    public static void showAdBanner() {
        self.showAdBannerCore();
    }

    public static void hideAdBanner() {
        self.hideAdBannerCore();
    }
    
    /** ----------- 各種広告を表示するエリア周辺変数類 -------------- */
    private com.google.ads.AdView mAdMobView;
    /**
     * Each view below is created or looked up once in Init and reused on every rotation.
     */
    private AdlantisView mAdlantisView;
    private AMoAdView mAMoAdView;
    private IMAdView mInMobiAdView;
    private AdView mIMobileAdView;
    private NendAdView mNendAdView;
    private RTBView mAdStirRTBView;
    private AdpapriView mAdStirAdpapriView;
    private ImageView mGameFeatAdView;
    private View mParentAdView;
}
