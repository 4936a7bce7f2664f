/*
 * Minimal Activity showing how a game wires in the channel adapter. It owns one container,
 * registers itself as JuHeSdk's current activity, and forwards every lifecycle callback. Calls on
 * the way up (create, start, resume, restart, new intent, results) forward after super. Calls on
 * the way down (pause, stop, destroy, back) forward before super, so the channel acts while the
 * activity is still in its earlier state.
 */
package com.gartavia.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartavia.container.JuHeSdkContainer_5144V2;
import com.gartavia.juhesdk.JuHeSdk;

/**
 * An example game: it hands the adapter its activity and passes its lifecycle on.
 */
public class GameActivity extends Activity {

	/**
	 * One container per activity instance; ContainerTest reaches it directly through this field.
	 */
	public final JuHeSdkContainer_5144V2 container = new JuHeSdkContainer_5144V2();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before container.onCreate, so the activity is already available through
		// JuHeSdk during that call.
		JuHeSdk.getInstance().setCurrentActivity(this);
		container.onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		container.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		container.onResume(this);
	}

	@Override
	protected void onPause() {
		// Forwarded before super, so the channel runs while the activity is still resumed.
		container.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		container.onStop(this);
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		container.onRestart(this);
	}

	@Override
	protected void onDestroy() {
		// Forwarded before super, so the channel can release its resources while the activity is
		// still intact.
		container.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		container.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		container.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		container.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {
		// The channel sees the back press first; super then finishes the activity whatever the
		// channel did.
		container.onBackPressed(this);
		super.onBackPressed();
	}
}
