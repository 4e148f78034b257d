/*
 * Gates each fragment action behind a runtime-permission check. If the permissions are already
 * held, the action runs at once. If the system advises a rationale, the fragment receives a
 * request object to show it. Otherwise the system dialog is requested with a per-action code, and
 * the fragment forwards the outcome to onRequestPermissionsResult, which maps the code back to the
 * action or to a never-ask or denied callback. Media selection also parks its arguments in a
 * static pending request until that result arrives.
 */
package com.dalnolia.pingche.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
final class PermissionFragmentPermissionsDispatcher {

    /**
     * Request codes 14 to 18 tie a permission result back to its action, so they must stay
     * distinct; for example, a result with code 16 resumes media selection.
     */
    private static final int REQUEST_REQUESTLOCATION = 14;

    private static final int REQUEST_SHOWCAMERA = 15;

    private static final int REQUEST_SHOWMEDIASELECT = 16;

    private static final int REQUEST_SHOWREADPHONE = 17;

    private static final int REQUEST_SHOWWRITESTORAGE = 18;

    private static final String[] PERMISSION_REQUESTLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

    /**
     * hasSelfPermissions succeeds only when every listed permission is granted, so holding camera
     * alone still leads to a request for both.
     */
    private static final String[] PERMISSION_SHOWMEDIASELECT = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SHOWREADPHONE = new String[]{"android.permission.READ_PHONE_STATE"};

    private static final String[] PERMISSION_SHOWWRITESTORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Shared by all fragment instances. It is set when a media-select call must wait for the user
     * and cleared after any media-select result. A second call before the result replaces the
     * earlier bundle and request code.
     */
    private static GrantableRequest PENDING_SHOWMEDIASELECT;

    private PermissionFragmentPermissionsDispatcher() {
    }

    /**
     * requireActivity throws when the fragment is not attached, so call this only while attached.
     * When permission is missing, the rationale path hands over a request whose proceed asks again
     * with code 14.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void requestLocationWithPermissionCheck(PermissionFragment<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATION)) {
            target.requestLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
            target.showRationaleForLocation(new PermissionFragmentRequestLocationPermissionRequest<>(target));
        } else {
            target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
        }
    }

    /**
     * Same three-way choice as location: run now, show a rationale that can re-request with code
     * 15, or request directly.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showCameraWithPermissionCheck(PermissionFragment<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showRationaleForCamera(new PermissionFragmentShowCameraPermissionRequest<>(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    /**
     * The bundle and requestCode must still reach showMediaSelect after an asynchronous grant, so
     * they are captured before either the rationale or the system request.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showMediaSelectWithPermissionCheck(PermissionFragment<V, T> target, Bundle bundle, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWMEDIASELECT)) {
            target.showMediaSelect(bundle, requestCode);
        } else {
            // Stored before branching so that both the rationale path and the direct request leave
            // the arguments ready for the result handler, and the rationale receives this same
            // object.
            PENDING_SHOWMEDIASELECT = new PermissionFragmentShowMediaSelectPermissionRequest<>(target, bundle, requestCode);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
                target.showRationaleForMediaSelect(PENDING_SHOWMEDIASELECT);
            } else {
                target.requestPermissions(PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
            }
        }
    }

    /**
     * Write-storage follows the standard pattern with code 18.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showWriteStorageWithPermissionCheck(PermissionFragment<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWWRITESTORAGE)) {
            target.showWriteStorage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWWRITESTORAGE)) {
            target.showRationaleForWriteStorage(new PermissionFragmentShowWriteStoragePermissionRequest<>(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
        }
    }

    /**
     * Phone-state follows the standard pattern with code 17.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void showReadPhoneWithPermissionCheck(PermissionFragment<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWREADPHONE)) {
            target.showReadPhone();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
            target.showRationaleForReadPhone(new PermissionFragmentShowReadPhonePermissionRequest<>(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
        }
    }

    /**
     * The fragment must pass in the code and grant results it receives; codes not listed here are
     * ignored. After a denial the rationale flag is checked again: false at that point means the
     * user chose not to be asked again, so the never-ask callback runs instead of the denied one.
     */
    static <V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> void onRequestPermissionsResult(PermissionFragment<V, T> target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
                    target.showNeverAskForLocation();
                } else {
                    target.showDeniedForLocation();
                }
                break;
            case REQUEST_SHOWCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            case REQUEST_SHOWMEDIASELECT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The pending request is null if it was never set or was already cleared, and
                    // then a successful grant shows nothing.
                    if (PENDING_SHOWMEDIASELECT != null) {
                        PENDING_SHOWMEDIASELECT.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
                    target.showNeverAskForMediaSelect();
                } else {
                    target.showDeniedForMediaSelect();
                }

                // Cleared on every outcome, granted or not, so a later result cannot replay stale
                // media-select arguments.
                PENDING_SHOWMEDIASELECT = null;
                break;
            case REQUEST_SHOWREADPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showReadPhone();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
                    target.showNeverAskForReadPhone();
                } else {
                    target.showDeniedForReadPhone();
                }
                break;
            case REQUEST_SHOWWRITESTORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showWriteStorage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWWRITESTORAGE)) {
                    target.showNeverAskForWriteStorage();
                } else {
                    target.showDeniedForWriteStorage();
                }
            default:
                break;
        }

    }

    /**
     * Rationale callback for phone-state: proceed re-requests with code 17 and cancel reports
     * denial. The weak reference lets the fragment be collected while the rationale UI holds this
     * object, and both methods do nothing once it is gone.
     */
    private static final class PermissionFragmentShowReadPhonePermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {

        private final WeakReference<PermissionFragment<V, T>> weakTarget;

        private PermissionFragmentShowReadPhonePermissionRequest(PermissionFragment<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
        }

        @Override
        public void cancel() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForReadPhone();
        }
    }

    /**
     * Rationale callback for write-storage: proceed re-requests with code 18 and cancel reports
     * denial, skipping both if the fragment was collected.
     */
    private static final class PermissionFragmentShowWriteStoragePermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {

        private final WeakReference<PermissionFragment<V, T>> weakTarget;

        private PermissionFragmentShowWriteStoragePermissionRequest(PermissionFragment<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
        }

        @Override
        public void cancel() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForWriteStorage();
        }
    }

    /**
     * The only request type here with grant. It carries the media-select arguments and replays
     * them through showMediaSelect once onRequestPermissionsResult sees every permission granted.
     */
    private static final class PermissionFragmentShowMediaSelectPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements GrantableRequest {

        private final WeakReference<PermissionFragment<V, T>> weakTarget;

        /**
         * Held strongly, unlike the fragment, so they remain intact until grant uses them.
         */
        private final Bundle bundle;
        private final int requestCode;

        private PermissionFragmentShowMediaSelectPermissionRequest(PermissionFragment<V, T> target, Bundle bundle, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.bundle = bundle;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Re-requests both permissions under code 16; the pending static still points at this
            // object, so a grant reaches it.
            target.requestPermissions(PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
        }

        @Override
        public void cancel() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForMediaSelect();
        }

        @Override
        public void grant() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showMediaSelect(bundle, requestCode);
        }
    }

    /**
     * Rationale callback for camera: proceed re-requests with code 15 and cancel reports denial,
     * unless the fragment is already gone.
     */
    private static final class PermissionFragmentShowCameraPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {

        private final WeakReference<PermissionFragment<V, T>> weakTarget;

        private PermissionFragmentShowCameraPermissionRequest(PermissionFragment<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }

    /**
     * Rationale callback for location: proceed re-requests with code 14 and cancel reports denial,
     * unless the fragment is already gone.
     */
    private static final class PermissionFragmentRequestLocationPermissionRequest<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> implements PermissionRequest {

        private final WeakReference<PermissionFragment<V, T>> weakTarget;

        private PermissionFragmentRequestLocationPermissionRequest(PermissionFragment<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
        }

        @Override
        public void cancel() {
            PermissionFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForLocation();
        }
    }
}
