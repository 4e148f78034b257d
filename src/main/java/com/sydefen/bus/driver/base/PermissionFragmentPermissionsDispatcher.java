/*
 * Runs five fragment actions only once their Android runtime permissions are granted. Each
 * *WithPermissionCheck method calls the action at once if the permissions are already held.
 * Otherwise it either gives the fragment a request object so it can show a rationale, or asks the
 * system directly with that action's request code. onRequestPermissionsResult maps the code back
 * to its action: it runs the action on grant, or picks the never-ask or denied callback. The
 * media-select call carries arguments, so its pending request is kept in a static field from the
 * request until the result arrives, then cleared.
 */
package com.sydefen.bus.driver.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionFragmentPermissionsDispatcher {
  /**
   * Request codes 9 to 13 must stay distinct, because onRequestPermissionsResult picks the action
   * purely by switching on them.
   */
  private static final int REQUEST_REQUESTLOCATION = 9;

  private static final String[] PERMISSION_REQUESTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_SHOWCAMERA = 10;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_SHOWMEDIASELECT = 11;

  private static final String[] PERMISSION_SHOWMEDIASELECT = new String[] {"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * This field is shared by every fragment instance and holds only the latest media-select call. A
   * second call made before the first result arrives replaces the first call's bundle and
   * requestCode.
   */
  private static GrantableRequest PENDING_SHOWMEDIASELECT;

  private static final int REQUEST_SHOWREADPHONE = 12;

  private static final String[] PERMISSION_SHOWREADPHONE = new String[] {"android.permission.READ_PHONE_STATE"};

  private static final int REQUEST_SHOWWRITESTORAGE = 13;

  private static final String[] PERMISSION_SHOWWRITESTORAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private PermissionFragmentPermissionsDispatcher() {
  }

  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void requestLocationWithPermissionCheck(PermissionFragment<V, T> target) {
    // requireActivity throws if the fragment is not attached, so this must be called while the
    // fragment is attached to an activity.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATION)) {
      target.requestLocation();
    } else {
      // The rationale flag is true when the user has denied before without choosing never ask
      // again. The fragment then shows its explanation and later calls proceed or cancel on the
      // request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
        target.showRationaleForLocation(new PermissionFragmentRequestLocationPermissionRequest<>(target));
      } else {
        // The system answer comes back through the fragment to onRequestPermissionsResult with
        // code 9.
        target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
      }
    }
  }

  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showCameraWithPermissionCheck(PermissionFragment<V, T> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new PermissionFragmentShowCameraPermissionRequest<>(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showMediaSelectWithPermissionCheck(PermissionFragment<V, T> target,
      Bundle bundle, int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWMEDIASELECT)) {
      target.showMediaSelect(bundle, requestCode);
    } else {
      // The request is stored before branching. Both the rationale path and the direct request
      // path then end in the same grant, which replays this bundle and requestCode.
      PENDING_SHOWMEDIASELECT = new PermissionFragmentShowMediaSelectPermissionRequest<>(target, bundle, requestCode);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
        target.showRationaleForMediaSelect(PENDING_SHOWMEDIASELECT);
      } else {
        target.requestPermissions(PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
      }
    }
  }

  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showReadPhoneWithPermissionCheck(PermissionFragment<V, T> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWREADPHONE)) {
      target.showReadPhone();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
        target.showRationaleForReadPhone(new PermissionFragmentShowReadPhonePermissionRequest<>(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
      }
    }
  }

  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showWriteStorageWithPermissionCheck(PermissionFragment<V, T> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWWRITESTORAGE)) {
      target.showWriteStorage();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWWRITESTORAGE)) {
        target.showRationaleForWriteStorage(new PermissionFragmentShowWriteStoragePermissionRequest<>(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
      }
    }
  }

  /**
   * The fragment must forward its own permission result here. Codes this class did not issue fall
   * through the default branch untouched.
   */
  static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void onRequestPermissionsResult(PermissionFragment<V, T> target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestLocation();
      } else {
        // After a denial, a false rationale flag means the system will no longer show the prompt,
        // so the never-ask callback runs. A true flag means a plain denial that can be asked
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
          target.showNeverAskForLocation();
        } else {
          target.showDeniedForLocation();
        }
      }
      break;
      case REQUEST_SHOWCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      case REQUEST_SHOWMEDIASELECT:
      // Media select needs both camera and write-storage access. For example, camera granted but
      // storage denied fails verification and takes the denied branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // On grant, the stored request calls showMediaSelect with the bundle and requestCode
        // captured when the check was first made.
        if (PENDING_SHOWMEDIASELECT != null) {
          PENDING_SHOWMEDIASELECT.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
          target.showNeverAskForMediaSelect();
        } else {
          target.showDeniedForMediaSelect();
        }
      }
      // The field is cleared after either outcome, so a later result cannot replay an old call and
      // the stored request object is released.
      PENDING_SHOWMEDIASELECT = null;
      break;
      case REQUEST_SHOWREADPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showReadPhone();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
          target.showNeverAskForReadPhone();
        } else {
          target.showDeniedForReadPhone();
        }
      }
      break;
      case REQUEST_SHOWWRITESTORAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showWriteStorage();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWWRITESTORAGE)) {
          target.showNeverAskForWriteStorage();
        } else {
          target.showDeniedForWriteStorage();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Location rationale request: proceed sends the system request with code 9, and cancel reports a
   * denial without asking.
   */
  private static final class PermissionFragmentRequestLocationPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {
    /**
     * Held weakly so a rationale dialog keeping this object does not keep a destroyed fragment
     * alive. Once the fragment is collected, every method here does nothing.
     */
    private final WeakReference<PermissionFragment<V, T>> weakTarget;

    private PermissionFragmentRequestLocationPermissionRequest(PermissionFragment<V, T> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
    }

    @Override
    public void cancel() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForLocation();
    }
  }

  /**
   * Camera rationale request: proceed asks with code 10, and cancel calls the camera denied
   * callback.
   */
  private static final class PermissionFragmentShowCameraPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {
    private final WeakReference<PermissionFragment<V, T>> weakTarget;

    private PermissionFragmentShowCameraPermissionRequest(PermissionFragment<V, T> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }

  /**
   * Unlike the other request objects, this one also implements grant and carries the arguments
   * needed to replay showMediaSelect.
   */
  private static final class PermissionFragmentShowMediaSelectPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements GrantableRequest {
    private final WeakReference<PermissionFragment<V, T>> weakTarget;

    private final Bundle bundle;

    private final int requestCode;

    private PermissionFragmentShowMediaSelectPermissionRequest(PermissionFragment<V, T> target,
        Bundle bundle, int requestCode) {
      this.weakTarget = new WeakReference<>(target);
      this.bundle = bundle;
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
    }

    @Override
    public void cancel() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForMediaSelect();
    }

    /**
     * Called from onRequestPermissionsResult, not by the fragment, once both permissions come back
     * granted.
     */
    @Override
    public void grant() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showMediaSelect(bundle, requestCode);
    }
  }

  /**
   * Read-phone rationale request: proceed asks with code 12, and cancel reports the denial.
   */
  private static final class PermissionFragmentShowReadPhonePermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {
    private final WeakReference<PermissionFragment<V, T>> weakTarget;

    private PermissionFragmentShowReadPhonePermissionRequest(PermissionFragment<V, T> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
    }

    @Override
    public void cancel() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForReadPhone();
    }
  }

  /**
   * Write-storage rationale request: proceed asks with code 13, and cancel reports the denial.
   */
  private static final class PermissionFragmentShowWriteStoragePermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {
    private final WeakReference<PermissionFragment<V, T>> weakTarget;

    private PermissionFragmentShowWriteStoragePermissionRequest(PermissionFragment<V, T> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
    }

    @Override
    public void cancel() {
      PermissionFragment<V, T> target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForWriteStorage();
    }
  }
}
