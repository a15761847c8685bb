// Stand-in for the Adlantis SDK's banner view: a plain view from the layout that fetches nothing.
package jp.Adlantis.Android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdlantisView extends View {
	public AdlantisView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
