/*
 * Shows a full-screen alarm for an event whose title, place and time arrive as intent extras, and
 * sounds the device's alarm ringtone until the user dismisses or snoozes it. onCreate fills the
 * text views and starts a daemon thread that replays the ringtone once a second while
 * mIsPlayingBackup is true. Both buttons call actionStopAlarm, which clears that flag and stops
 * the ringtone under the activity's lock, and then finish the activity. The snooze button first
 * schedules a broadcast to AlarmReciver five minutes ahead that carries the same extras.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Alarmset extends Activity {
	MediaPlayer mPlayer = new MediaPlayer();
	String strTitle, strplace, strtime;

	/**
	 * Volatile so the ringtone thread sees the flag cleared by actionStopAlarm on the UI thread at
	 * the top of its loop.
	 */
	volatile boolean mIsPlayingBackup = false;
	private Ringtone mRingtone;

	private LinearLayout mLlOuterLayout;

	/**
	 * Puts back the root layout kept from onCreate instead of inflating alarmshow again, so the
	 * filled-in texts stay when a configuration change is delivered here.
	 */
	public void onConfigurationChanged(Configuration newConfig)
	{
		setContentView(mLlOuterLayout);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmshow);
		mLlOuterLayout = (LinearLayout) findViewById(R.id.sl_root_layout);

		Intent intent = this.getIntent();
		// The key "titile" matches the one the snooze intent and BroadcastAlarmNotification use; a
		// missing extra gives null, which the "" + concatenation below shows as "null".
		strTitle = intent.getStringExtra("titile");
		strplace = intent.getStringExtra("place");
		strtime = intent.getStringExtra("time");
		final Button dismisskill = (Button) findViewById(R.id.sl_btn_dismiss_and_kill);
		final Button dismiss = (Button) findViewById(R.id.sl_btn_dismiss);
		final TextView text_dis = (TextView) findViewById(R.id.textview_dis);
		final TextView txtplace = (TextView) findViewById(R.id.textview_place);
		final TextView txttime = (TextView) findViewById(R.id.textview_time);
		text_dis.setText("" + strTitle);
		txtplace.setText("PLace :" + strplace);
		txttime.setText("Function Time:" + strtime);

		// Sound starts as soon as the screen is created, before either button is wired up.
		playBackupAlarm();
		dismisskill.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				actionStopAlarm();
				Alarmset.this.finish();

			}

		});
		dismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// snooze: re-schedule the same alarm five minutes from now
				Intent intentSnooze = new Intent(getApplicationContext(), AlarmReciver.class);

				intentSnooze.putExtra("titile", "" + strTitle);
				intentSnooze.putExtra("place", "" + strplace);
				intentSnooze.putExtra("time", "" + strtime);
				// 5 * 60 * 1000 = 300000 ms, so the snooze fires five minutes after now in
				// wall-clock time, as RTC_WAKEUP expects.
				long time = System.currentTimeMillis() + 5 * 60 * 1000;

				// The snooze's moment, cut to an int, is its request code, so each snooze gets a
				// PendingIntent of its own with these extras, and an earlier pending snooze stays set.
				PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(), (int) time, intentSnooze, 0);
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

				// RTC_WAKEUP wakes the device at that moment to deliver the broadcast.
				alarmManager.set(AlarmManager.RTC_WAKEUP, time, sender);

				Toast.makeText(Alarmset.this, "5 Minute Add ", Toast.LENGTH_LONG).show();

				// The stop must come before finish: onDestroy releases only mPlayer, so without it
				// the ringtone thread would keep looping.
				actionStopAlarm();
				Alarmset.this.finish();

			}
		});
	}

	@Override
	protected void onDestroy()
	{
		mPlayer.release();
		super.onDestroy();
	}

	// back button is disabled while the alarm is showing
	@Override
	public void onBackPressed()
	{
		return;
	}

	public void playBeep()
	{
		try {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
				mPlayer.release();
				mPlayer = new MediaPlayer();
			}

			AssetFileDescriptor descriptor = getAssets().openFd("tijo.mp3");
			mPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
					descriptor.getLength());
			descriptor.close();

			mPlayer.prepare();
			mPlayer.setVolume(1f, 1f);

			mPlayer.setLooping(true);
			mPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up a valid ringtone URI and routes it to the alarm stream. Any exception is swallowed;
	 * if getRingtone yields null, the setStreamType call throws and null is returned.
	 */
	private Ringtone getAlarmRingtone()
	{
		Ringtone ringtone = null;

		try {
			Uri uri = RingtoneManager.getValidRingtoneUri(getBaseContext());
			ringtone = RingtoneManager.getRingtone(this.getBaseContext(),
					uri);
			Log.e("URI:::::", String.valueOf(RingtoneManager.getValidRingtoneUri(getBaseContext())));
			// STREAM_ALARM makes the alarm volume, not the ringer volume, apply.
			ringtone.setStreamType(AudioManager.STREAM_ALARM);

		} catch (Exception e) {
		}

		return ringtone;
	}

	// keeps replaying the ringtone on a background thread until the alarm is stopped
	private void playBackupAlarm()
	{
		mIsPlayingBackup = true;

		// A daemon thread does not hold the process open on its own.
		Thread t = new Thread(mPlayRintoneTask);
		t.setDaemon(true);
		t.start();
	}

	private Runnable mPlayRintoneTask = new Runnable() {

		@Override
		public void run()
		{
			try {
				// If no ringtone is found, isPlaying below throws, the outer catch ends the loop,
				// and nothing plays.
				if (mRingtone == null)
					mRingtone = getAlarmRingtone();

				while (mIsPlayingBackup) {
					// Under the lock that actionStopAlarm holds, so no play follows a stop.
					synchronized (Alarmset.this) {
						if (mIsPlayingBackup && !mRingtone.isPlaying())
							mRingtone.play();
					}

					try {
						// The one-second poll restarts a ringtone that has finished a single play,
						// so it repeats with at most about a second of gap.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}
			} catch (Exception e) {
			}

			// Cleared on exit so a later playBackupAlarm fetches a fresh ringtone.
			mRingtone = null;
		}

	};

	/**
	 * Synchronized on the activity, the same monitor as the play check, so once this returns the
	 * thread cannot start the ringtone again. A null mRingtone, as when the thread has not yet
	 * fetched one, throws and is ignored.
	 */
	private synchronized void actionStopAlarm()
	{
		mIsPlayingBackup = false;

		try {
			mRingtone.stop();
			mRingtone = null;
		} catch (Exception e) {
		}
	}
}
