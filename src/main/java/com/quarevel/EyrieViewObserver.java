/*
 * Answers the navigation core's Eyrie callbacks. It loads XML, archive and image data from the
 * app's assets and resources into wrapper objects, and drives the map camera and render rate from
 * core map status. It also forwards cross-image and speed-view events to a listener set through
 * setEyrieViewChangeListener. Until that listener is set, these events are dropped. Animation
 * queries always report no animations.
 */
package com.quarevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.amap.api.col._3nsl.he;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.autonavi.ae.eyrie.ResourceWrapper;
import com.autonavi.ae.eyrie.TextureWrapper;
import com.autonavi.ae.maps.CoreMapOperatorStatus;
import com.autonavi.ae.svg.SVG;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class EyrieViewObserver implements AMapNaviCoreEyrieObserver {
    /**
     * Last cross-image visibility passed on, so that repeated calls with the same value are not
     * forwarded again.
     */
    private boolean crossImageShown;
    private Context context;
    private he naviView;
    private AbstractNaviView.OnViewChangeListener viewChangeListener;

    public EyrieViewObserver(Context context, he naviView) {
        this.crossImageShown = false;
        this.context = context;
        this.naviView = naviView;
    }

    @Override
    public final void removeAllAnimations(boolean isTaskKilled) {
    }

    @Override
    public final int getAnimCount() {
        return 0;
    }

    @Override
    public final boolean isInAnimation() {
        return false;
    }

    @Override
    public final ResourceWrapper loadAssetXmlData(String assetName) {
        try {
            ResourceWrapper resourceWrapper = new ResourceWrapper();
            // Resolves "eyrie/cloudres/<assetName>.xml". Any failure is printed and yields null,
            // not an empty wrapper.
            resourceWrapper.data = AssetLoader.load(this.context, "eyrie/cloudres" + File.separator + assetName + ".xml");
            return resourceWrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final ResourceWrapper loadResourceData(int resId, int resType) {
        try {
            ResourceWrapper resourceWrapper = new ResourceWrapper();
            // Three resource-type codes map to fixed zip archives. Every other type is resolved
            // through ResourcePathTable.paths under the "eyrie" asset folder.
            if (220001 == resType) {
                resourceWrapper.data = AssetLoader.load(this.context, "eyrie/lottie_overspeed_pulse.zip");
            } else if (220002 == resType) {
                resourceWrapper.data = AssetLoader.load(this.context, "eyrie/navi_speed_view.zip");
            } else if (220005 == resType) {
                resourceWrapper.data = AssetLoader.load(this.context, "eyrie/lottie_traffic_light.zip");
            } else {
                resourceWrapper.data = AssetLoader.load(this.context, "eyrie" + File.separator + ((String) ResourcePathTable.paths.get(resType)) + "");
            }
            return resourceWrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final TextureWrapper loadTextureData(int textureId, int textureType) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            String str = this.context.getPackageName();
            // Drawables are normally looked up in the app's own package. When
            // BuildFlags.useFixedPackage is set, the fixed SDK package name is used instead.
            if (BuildFlags.useFixedPackage) {
                str = "com.amap.api.navi";
            }
            String str2 = (String) ResourcePathTable.paths.get(textureType);
            // A texture type with no path entry, or an empty one, produces no texture.
            if (TextUtils.isEmpty(str2)) {
                return null;
            }
            // getIdentifier returns 0 when no drawable of that name exists, and that sends control
            // to the SVG fallback.
            int identifier = AppContextHolder.resourcesFor(this.context).getIdentifier(str2, "drawable", str);
            if (identifier <= 0) {
                // No drawable resource: fall back to rendering the SVG asset
                SVG fromAsset = SVG.getFromAsset(this.context.getAssets(), "svg/" + str2 + ".svg");
                Bitmap bitmap = null;
                if (fromAsset != null) {
                    Picture picture = fromAsset.renderToPicture(null);
                    Drawable drawable = new PictureDrawable(picture);
                    // The bitmap takes the SVG's intrinsic size. Because ARGB_8888 uses 4 bytes
                    // per pixel, a 24x24 icon needs a 2304-byte buffer.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
                if (bitmap != null) {
                    ByteBuffer allocate = ByteBuffer.allocate(bitmap.getByteCount());
                    // The SVG path hands over raw pixel bytes with type 4 and scale 1. The
                    // drawable path below hands over PNG-encoded bytes with type 0 and a
                    // density-derived scale.
                    bitmap.copyPixelsToBuffer(allocate);
                    byte[] array = allocate.array();
                    TextureWrapper textureWrapper = new TextureWrapper();
                    textureWrapper.width = bitmap.getWidth();
                    textureWrapper.height = bitmap.getHeight();
                    textureWrapper.data = array;
                    textureWrapper.scale = 1.0f;
                    textureWrapper.type = 4;
                    // The pixels now live in the array, so the bitmap can be freed before
                    // returning.
                    bitmap.recycle();
                    ((Buffer) allocate).clear();
                    return textureWrapper;
                }
                return null;
            }
            TypedValue typedValue = new TypedValue();
            // Passing a TypedValue lets the resource system report the drawable's density, which
            // the scale uses below.
            inputStream = AppContextHolder.resourcesFor(this.context).openRawResource(identifier, typedValue);
            // If decoding fails, decodeStream returns null. The exception that follows is caught
            // below, and the method returns null.
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            byteArrayOutputStream = new ByteArrayOutputStream();
            decodeStream.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // 0 means default density (160 dpi), 65535 means no density
            int resourceDensity = typedValue.density;
            if (typedValue.density == 0) {
                resourceDensity = 160;
            } else if (resourceDensity == 65535) {
                resourceDensity = 0;
            }
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            int screenDensity = displayMetrics != null ? displayMetrics.densityDpi : 0;
            // A 160 dpi resource shown on a 480 dpi screen gives 480/160 = 3.0. A density of 65535
            // becomes 0, so the scale falls back to 1.0.
            float scale = (screenDensity <= 0 || resourceDensity <= 0) ? 1.0f : ((float) screenDensity) / ((float) resourceDensity);
            TextureWrapper textureWrapper2 = new TextureWrapper();
            textureWrapper2.width = decodeStream.getWidth();
            textureWrapper2.height = decodeStream.getHeight();
            textureWrapper2.data = byteArray;
            textureWrapper2.scale = scale;
            textureWrapper2.type = 0;
            decodeStream.recycle();
            return textureWrapper2;
        } catch (Throwable th) {
            // Any failure, including Errors, yields null. The finally block still closes whichever
            // streams were opened.
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void requireMapRefresh(int fps) {
        // Applies the core's requested frame rate to the map, and skips it when there is no view
        // or map yet.
        if (this.naviView != null && this.naviView.getMap() != null) {
            this.naviView.getMap().setRenderFps(fps);
        }
    }

    @Override
    public final void setEyrieViewChangeListener(AbstractNaviView.OnViewChangeListener eyrieViewChangeListener) {
        this.viewChangeListener = eyrieViewChangeListener;
    }

    @Override
    public final void setMapStatus(CoreMapOperatorStatus mapStatus) {
        try {
            double mapCenterLon = mapStatus.mapCenterLon;
            he view = this.naviView;
            // When naviView's map show mode is 3, core camera updates are ignored entirely.
            if (view != null && 3 != this.naviView.getMapShowMode()) {
                AMap map = this.naviView.getMap();
                if (mapStatus.isMapProjectValid) {
                    // The anchors are fractions of the view size. A 1080-pixel-wide view with
                    // screenAnchorX 0.5 centres the map at x = 540.
                    map.setPointToCenter((int) (((float) this.naviView.getWidth()) * mapStatus.screenAnchorX), (int) (((float) this.naviView.getHeight()) * mapStatus.screenAnchorY));
                }
                CameraPosition cameraPosition = map.getCameraPosition();
                CameraPosition.Builder builder = CameraPosition.builder();
                if (mapStatus.isMapCenterValid) {
                    builder.target(new LatLng(mapStatus.mapCenterLat, mapStatus.mapCenterLon));
                }
                // Bearing and tilt that the core marks invalid keep the camera's current values,
                // so a partial status does not reset them.
                if (mapStatus.isMapAngleValid) {
                    builder.bearing(mapStatus.mapAngle);
                } else {
                    builder.bearing(cameraPosition.bearing);
                }
                if (mapStatus.isCameraDegreeValid) {
                    builder.tilt(mapStatus.cameraDegree);
                } else {
                    builder.tilt(cameraPosition.tilt);
                }
                float f = cameraPosition.zoom;
                AMapNaviViewOptions viewOptions = this.naviView.getViewOptions();
                // Zoom starts from the current camera. The locked zoom wins only when options
                // exist, auto-change zoom is off and the show mode is 1. Otherwise the core's
                // level is used if it is valid.
                if (viewOptions == null || viewOptions.isAutoChangeZoom() || this.naviView.getMapShowMode() != 1) {
                    if (mapStatus.isMapLevelValid) {
                        f = mapStatus.mapLevel;
                    }
                } else {
                    f = this.naviView.getLockZoom();
                }
                builder.zoom(f);
                // A positive duration animates the move. c() runs before the animation, and d()
                // runs whether it finishes or is cancelled.
                if (mapStatus.duration > 0) {
                    this.naviView.c();
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), mapStatus.duration, new AMap.CancelableCallback() {
                        @Override
                        public final void onFinish() {
                            EyrieViewObserver.this.naviView.d();
                        }

                        @Override
                        public final void onCancel() {
                            EyrieViewObserver.this.naviView.d();
                        }
                    });
                    // Returning here keeps the moveCamera below from also snapping to the same
                    // position.
                    return;
                }
                map.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void showOrHideCrossImage(boolean show) {
        try {
            // The flag changes even when no listener is set, so a later call with the same value
            // will not reach a listener registered afterwards.
            if (this.crossImageShown != show) {
                this.crossImageShown = show;
                if (this.viewChangeListener != null) {
                    this.viewChangeListener.showOrHideCrossImage(show);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void speedViewShowOrHideIntervalSegment(boolean show, float intervalDistance) {
        try {
            // Unlike the cross image, this event is forwarded on every call, with no check for
            // repeats.
            if (this.viewChangeListener != null) {
                this.viewChangeListener.speedViewShowOrHideIntervalSegment(show, intervalDistance);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
