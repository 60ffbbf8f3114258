/*
 * Tracks the device location for native code. startLocation picks the enabled network provider, or
 * gps if only that one is on, and asks for updates every 10 seconds with no distance limit. Each
 * fix passes through isBetterLocation, is kept in lastLocation and triggers the native
 * onLocationUpdate on the cocos2d-x GL thread, while getLocation returns the kept fix.
 * stopLocation removes the same listener that startLocation registered.
 */
package com.sytevia;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.sdkbox.plugin.SDKBoxActivity;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MyLocation {
	// Activity related info
	public static Cocos2dxActivity activity = null;

	/**
	 * Created on the first startLocation and reused afterwards; stopLocation does nothing while it
	 * is still null.
	 */
	LocationManager locationManager =null;
	Location lastLocation  =null;



	/**
	 * One minute in milliseconds, compared against differences of Location.getTime values.
	 */
	static final int TIME_DIFFERENCE_THRESHOLD = 60 * 1000;

	/**
	 * Accepts a strictly more accurate fix that is newer or at most a minute older. Example:
	 * 30 s older gives -30000 > -60000, so it is accepted; 90 s older is rejected. A newer fix that
	 * is equally accurate, or more than a minute newer, is accepted too, so a moving fix is followed.
	 */
	boolean isBetterLocation(Location prevLocation, Location newLocation)
	{
		if (prevLocation == null)
		{
			return true;
		}

		boolean isNewer = newLocation.getTime() > prevLocation.getTime();
		// getAccuracy is a radius in metres, so a smaller value means a more accurate fix.
		boolean isMoreAccurate = newLocation.getAccuracy() < prevLocation.getAccuracy();

		if (isMoreAccurate && isNewer)
		{
			return true;
		}
		else if (isMoreAccurate && !isNewer)
		{
			long timeDifference = newLocation.getTime() - prevLocation.getTime();
			if (timeDifference > -TIME_DIFFERENCE_THRESHOLD)
			{
				return true;
			}
		}
		else if (isNewer && (newLocation.getAccuracy() == prevLocation.getAccuracy() || newLocation.getTime() - prevLocation.getTime() > TIME_DIFFERENCE_THRESHOLD))
		{
			// Reached for a newer fix that is not more accurate: a less accurate one must be over
			// a minute newer, e.g. 90 s newer gives 90000 > 60000 and is kept, while 30 s newer is
			// not.
			return true;
		}
		return false;
	}

	

	/**
	 * Callbacks arrive on the UI thread's looper because registration happens in runOnUiThread;
	 * each stores the chosen fix, then hands the notification to the GL thread so onLocationUpdate
	 * runs there.
	 */
	final public LocationListener locationListener = new LocationListener() {
		  @Override
		  public void onLocationChanged(Location location) {
			  // Keep the previous fix when the new one is not better
			  if (lastLocation != null && isBetterLocation(lastLocation,location) == false)
				  location = lastLocation;
			  lastLocation = location;
			  	  
			  activity.runOnGLThread(new Runnable() {
		            @Override
		            public void run() {
		                onLocationUpdate("");
		            }
		        });
		  
		  }

		  @Override
		  public void onProviderDisabled(String provider) {

		  }

		  @Override
		  public void onProviderEnabled(String provider) {

		  }

		  @Override
		  public void onStatusChanged(String provider, int status,
		    Bundle extras) {

		  }
		 };
	/**
	 * Always reports enabled without consulting the location manager.
	 */
	public boolean checkEnable(){
		return true;
	}

	public int startLocation(SDKBoxActivity activity, int type) {
		
		 if(locationManager ==null)
			 locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);

		
		 
		Criteria criteria = new Criteria();
		
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);  // 코스 수준의 측위를 위한 조건 설정
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(true);
		criteria.setPowerRequirement(Criteria.POWER_LOW);

		locationManager.getBestProvider(criteria, true);
		String providerName ="";
		List<String> providerlist = locationManager.getProviders(true);
		// network is preferred over gps when both are enabled; with neither, 2 is returned before
		// any listener is registered.
		if(providerlist.contains("network")){
			providerName ="network";		
		}
		else if(providerlist.contains("gps")){
			providerName ="gps";
		}
		else {
			return 2;
		}
		final String provider = providerName;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The 10000 ms minimum interval and 0 m minimum distance mean updates are limited
				// by time only.
				locationManager.requestLocationUpdates(provider, 10000, 0, locationListener);

			}
		});

		// Seeds lastLocation with the provider's cached fix so native code gets a value without
		// waiting for the first update; this may run before the posted registration above.
		lastLocation = locationManager.getLastKnownLocation(providerName);

		if (lastLocation != null){
			activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					onLocationUpdate("");
				}
			});
		}

		// Returned once updates are requested, whether or not a cached fix was found.
		return 99;
	}


	public void stopLocation() {
		if(locationManager!=null)		
			 locationManager.removeUpdates(locationListener);
		
	}

	public Location getLocation() {
		return lastLocation;
	}

	/**
	 * Implemented in native code; every call here passes an empty string, and the fix itself is
	 * exposed through getLocation.
	 */
	public static native void onLocationUpdate(String data);
}
