/*
 * Turns the device heading into map rotation. The constructor picks the orientation sensor if the
 * device lists one, otherwise the accelerometer and magnetometer pair. startListening and
 * stopListening register and remove whichever set was found. Each event becomes an angle in
 * degrees; it is dropped while map animations run or if it is within 3 degrees of the last applied
 * angle, and otherwise it is applied to the camera and marker. Nothing is applied until setMarker
 * has supplied a marker.
 */
package com.quarevel;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class RotationSensorListener implements SensorEventListener {
  private Context context;
  private Sensor magnetometer;
  private SensorManager sensorManager;
  private Sensor rotationSensor;
  private Sensor accelerometer;
  private float lastAngle;
  private IAMapDelegate mapDelegate;
  private Marker marker;
  private boolean followCamera = true;
  private float[] accelValues = new float[3];
  private float[] magneticValues = new float[3];
  private float[] rotationMatrix = new float[9];
  private float[] orientationValues = new float[3];

  public RotationSensorListener(Context context, IAMapDelegate mapDelegate) {
    // Keeps the application context, which is used later only to read the display rotation.
    this.context = context.getApplicationContext();
    this.mapDelegate = mapDelegate;

    try {
      SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
      this.sensorManager = sensorManager;

      if (sensorManager != null && hasOrientationSensor()) {
        this.rotationSensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION);
      } else {
        // without a sensor service this fails and ends up in the catch below
        this.accelerometer = sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = sensorManager.getDefaultSensor(
                Sensor.TYPE_MAGNETIC_FIELD);
      }
    } catch (Throwable throwable) {
      // A failure here leaves the sensor fields null, so startListening registers nothing.
      throwable.printStackTrace();
    }

  }

  private float toDisplayAngle(float angle) {
    return this.normalizeAngle(angle);
  }

  private boolean hasOrientationSensor() {
    SensorManager sensorManager = this.sensorManager;
    if (sensorManager == null) {
      return false;
    } else {
      // Type -1 lists sensors of every type.
      for (Sensor sensor : sensorManager.getSensorList(-1)) {
        int type = sensor.getType();
        sensor.getStringType();
        if (type == Sensor.TYPE_ORIENTATION) {
          return true;
        }
      }

      return false;
    }
  }

  private float computeAzimuth(float[] accel, float[] magnetic) {
    float azimuth;
    if (SensorManager.getRotationMatrix(this.rotationMatrix,
            null, accel, magnetic)) {
      // getOrientation gives the azimuth in radians from -π to π, so after conversion the result
      // lies in -180 to 180 degrees.
      SensorManager.getOrientation(this.rotationMatrix, this.orientationValues);
      float[] orientation = this.orientationValues;
      orientation[0] = (float) Math.toDegrees(orientation[0]);
      azimuth = this.orientationValues[0];
    } else {
      // Used when getRotationMatrix cannot build a matrix from the current readings.
      azimuth = 0.0F;
    }

    return azimuth;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    try {
      // While the map engine has animations running, events are dropped rather than queued, and
      // lastAngle keeps its old value.
      if (this.mapDelegate.getGLMapEngine() != null && this.mapDelegate.getGLMapEngine().getAnimateionsCount() > 0) {
        return;
      }

      int type = sensorEvent.sensor.getType();
      float angle;

      if (type == Sensor.TYPE_ORIENTATION) {
        float sensorAngle = sensorEvent.values[0];
        float displayAngle = toDisplayAngle(sensorAngle);

        // Compared with the last applied angle, not the last reading: from 10, readings of 11 and
        // 12 are dropped and 13 is applied, so slow turns still get through.
        if (Math.abs(lastAngle - displayAngle) < 3.0F) {
          return;
        }

        lastAngle = displayAngle;
        updateMapRotation(displayAngle);
      } else {
        // 更新对应的传感器数据
        if (type == Sensor.TYPE_ACCELEROMETER) {
          // Copied because the framework may reuse the event and its values array for later
          // events.
          accelValues = sensorEvent.values.clone();
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
          magneticValues = sensorEvent.values.clone();
        }
        // 计算方位角
        angle = computeAzimuth(accelValues, magneticValues);

        // This path skips the display rotation offset that the orientation path adds.
        if (Math.abs(lastAngle - angle) < 3.0F) {
          return;
        }

        lastAngle = angle;
        updateMapRotation(angle);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public final void startListening() {
    SensorManager sensorManager = this.sensorManager;
    if (sensorManager != null && this.rotationSensor != null) {
      // Rate 3 is SENSOR_DELAY_NORMAL.
      sensorManager.registerListener(this, this.rotationSensor, 3);
    }

    sensorManager = this.sensorManager;
    // The pair is registered only when both sensors exist, since an azimuth needs both readings.
    if (sensorManager != null && this.accelerometer != null && this.magnetometer != null) {
      sensorManager.registerListener(this, this.accelerometer, 3);
      this.sensorManager.registerListener(this, this.magnetometer, 3);
    }
  }

  public final void stopListening() {
    SensorManager sensorManager = this.sensorManager;
    if (sensorManager != null && this.rotationSensor != null) {
      sensorManager.unregisterListener(this, this.rotationSensor);
    }

    sensorManager = this.sensorManager;
    if (sensorManager != null && this.accelerometer != null && this.magnetometer != null) {
      sensorManager.unregisterListener(this, this.accelerometer);
      this.sensorManager.unregisterListener(this, this.magnetometer);
    }
  }

  public final void setMarker(Marker marker) {
    this.marker = marker;
  }

  public final void setFollowCamera(boolean followCamera) {
    this.followCamera = followCamera;
  }

  /**
   * Maps Display rotation 1, 2 and 3 to 90, 180 and -90 degrees; rotation 0, a missing window
   * service or any error gives 0.
   */
  private static int getDisplayRotationDegrees(Context context) {
    if (context != null) {
      WindowManager windowManager = (WindowManager) context.getSystemService("window");

      if (windowManager != null) {
        try {
          Display defaultDisplay = windowManager.getDefaultDisplay();
          if (defaultDisplay != null) {
            int rotation = defaultDisplay.getRotation();

            if (rotation == 1) {
              return 90;
            }

            if (rotation == 2) {
              return 180;
            }

            if (rotation == 3) {
              return -90;
            }
          }
        } catch (Throwable ignored) {

        }
      }
    }

    return 0;
  }

  private float normalizeAngle(float angle) {
    // Java's % keeps the sign, so the sum first lies in -360..360 and is then folded into
    // -180..180; for example, 350 with rotation 1 gives 440 % 360 = 80, and 200 with rotation 0
    // gives 200 - 360 = -160.
    float normalized = (angle + getDisplayRotationDegrees(this.context)) % 360.0F;
    if (normalized > 180.0F) {
      normalized -= 360.0F;
    } else if (normalized < -180.0F) {
      normalized += 360.0F;
    }

    // A NaN result, for instance from a NaN reading, becomes 0.
    return Float.isNaN(normalized) ? 0.0F : normalized;
  }

  private void updateMapRotation(float angle) {
    Marker marker = this.marker;
    if (marker != null) {
      try {
        // With follow on, the camera turns to the angle and the marker is set to its negative;
        // otherwise only the marker moves, to 360 minus the angle, so 30 gives camera 30 and
        // marker -30, or marker 330.
        if (this.followCamera) {
          this.mapDelegate.moveCamera(CameraUpdateFactory2.createRotateUpdate(angle));
          this.marker.setRotateAngle(-angle);
        } else {
          marker.setRotateAngle(360.0F - angle);
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }

  }
}
