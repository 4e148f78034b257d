/*
 * Routes four actions on an Android activity through a runtime permission check before they run:
 * location, media selection, storage writing and phone-state reading. Each WithPermissionCheck
 * entry point runs its action at once when every listed permission is held. Otherwise it hands a
 * request object to the activity's rationale hook or asks the system directly with a fixed request
 * code. The system's answer comes back through onRequestPermissionsResult, which maps the code
 * back to its action and picks run, denied or never-ask. Only media selection keeps static state:
 * a pending request that carries its arguments between the two calls.
 */
package com.sydefen.bus.driver.base;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Static helper for each guarded action. If all permissions are held, the action runs. Otherwise a
 * rationale hook or the system request runs, and onRequestPermissionsResult finishes the flow.
 */
final class PermissionActivityPermissionsDispatcher {
    /**
     * Request codes 5 to 8 are what onRequestPermissionsResult switches on, so each must stay
     * unique.
     */
    private static final int REQUEST_REQUESTLOCATION = 5;

    /**
     * Each array is passed both to the check and to the request, so the same set is checked before
     * asking and re-checked for the rationale flag after a denial.
     */
    private static final String[] PERMISSION_REQUESTLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private PermissionActivityPermissionsDispatcher() {
    }

    /**
     * Either runs requestLocation now or starts a flow that ends in onRequestPermissionsResult
     * under code 5; nothing is returned to the caller either way.
     */
    static <V extends AppBaseView, T extends AppBaseActivityPresenter<V>> void requestLocationWithPermissionCheck(PermissionActivity<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATION)) {
            target.requestLocation();
        } else {
            // True when the user has denied before without choosing not to be asked again, so the
            // activity gets a chance to explain before the prompt shows.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
                // The activity owns the rationale UI and decides whether to call proceed, which
                // prompts, or cancel, which shows the denied state.
                target.showRationaleForLocation(new PermissionActivityRequestLocationPermissionRequest<V, T>(target));
            } else {
                // No rationale is due, so the system prompt is requested directly.
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
            }
        }
    }

    /**
     * Carries no arguments because requestLocation takes none, so it needs only proceed and cancel
     * and is never stored in a static field.
     */
    private static final class PermissionActivityRequestLocationPermissionRequest<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> implements PermissionRequest {
        /**
         * The weak reference keeps a pending request from holding the activity. If the activity is
         * gone, proceed and cancel do nothing.
         */
        private final WeakReference<PermissionActivity<V, T>> weakTarget;

        private PermissionActivityRequestLocationPermissionRequest(PermissionActivity<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            // Uses the same request code as the direct path, so the result lands in the same case
            // whichever way the prompt was reached.
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
        }

        @Override
        public void cancel() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }

    /**
     * Code 6 pairs with the media permissions array, and onRequestPermissionsResult uses it to
     * find the pending request to replay.
     */
    private static final int REQUEST_SHOWMEDIASELECT = 6;

    /**
     * Both permissions must be granted for media selection to run; having only one still triggers
     * a request.
     */
    private static final String[] PERMISSION_SHOWMEDIASELECT = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the bundle and request code across the system prompt, since the result callback only
     * gets grantResults. Only one can be pending; a new call replaces it.
     */
    private static GrantableRequest PENDING_SHOWMEDIASELECT;

    /**
     * Example: with CAMERA granted but storage not, hasSelfPermissions is false, so the pending
     * request is saved and the user is prompted for both; showMediaSelect then runs later from
     * grant, not from here.
     */
    static <V extends AppBaseView, T extends AppBaseActivityPresenter<V>> void showMediaSelectWithPermissionCheck(PermissionActivity<V, T> target, Bundle bundle, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWMEDIASELECT)) {
            target.showMediaSelect(bundle, requestCode);
        } else {
            // Stored before the rationale or request, so a later grant can replay showMediaSelect
            // with the caller's arguments.
            PENDING_SHOWMEDIASELECT = new PermissionActivityShowMediaSelectPermissionRequest<V, T>(target, bundle, requestCode);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
                target.showRationaleForMediaSelect(PENDING_SHOWMEDIASELECT);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
            }
        }
    }

    /**
     * Implements GrantableRequest rather than PermissionRequest because it adds grant, the hook
     * that replays showMediaSelect with the stored arguments once the system reports success.
     */
    private static final class PermissionActivityShowMediaSelectPermissionRequest<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> implements GrantableRequest {
        private final WeakReference<PermissionActivity<V, T>> weakTarget;

        /**
         * Held strongly, unlike the activity, so the arguments survive until grant runs or the
         * pending field is cleared.
         */
        private final Bundle bundle;

        private final int requestCode;

        private PermissionActivityShowMediaSelectPermissionRequest(PermissionActivity<V, T> target, Bundle bundle, int requestCode) {
            this.weakTarget = new WeakReference<>(target);

            this.bundle = bundle;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            // Leaves the pending field set so the result case can still find this request.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWMEDIASELECT, REQUEST_SHOWMEDIASELECT);
        }

        @Override
        public void cancel() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            // Cancelling does not clear the pending field; it is replaced on the next check or
            // cleared when a result arrives.
            target.showDeniedForMediaSelect();
        }

        /**
         * Replays the original call with the saved bundle and requestCode.
         */
        @Override
        public void grant() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            target.showMediaSelect(bundle, requestCode);
        }
    }

    /**
     * Code 8 is declared before 7, but the switch needs the codes to be unique, not ordered.
     */
    private static final int REQUEST_SHOWWRITESTORAGE = 8;

    private static final String[] PERMISSION_SHOWWRITESTORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Same shape as the location check: there are no arguments to save, so a later grant calls
     * showWriteStorage directly from the result handler.
     */
    static <V extends AppBaseView, T extends AppBaseActivityPresenter<V>> void showWriteStorageWithPermissionCheck(PermissionActivity<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWWRITESTORAGE)) {
            target.showWriteStorage();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWWRITESTORAGE)) {
                target.showRationaleForWriteStorage(new PermissionActivityShowWriteStoragePermissionRequest<V, T>(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
            }
        }
    }

    private static final class PermissionActivityShowWriteStoragePermissionRequest<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> implements PermissionRequest {
        private final WeakReference<PermissionActivity<V, T>> weakTarget;

        private PermissionActivityShowWriteStoragePermissionRequest(PermissionActivity<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWWRITESTORAGE, REQUEST_SHOWWRITESTORAGE);
        }

        @Override
        public void cancel() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForWriteStorage();
        }
    }

    private static final int REQUEST_SHOWREADPHONE = 7;

    private static final String[] PERMISSION_SHOWREADPHONE = new String[]{"android.permission.READ_PHONE_STATE"};

    /**
     * When the permission is missing, the flow finishes under code 7 in
     * onRequestPermissionsResult.
     */
    static <V extends AppBaseView, T extends AppBaseActivityPresenter<V>> void showReadPhoneWithPermissionCheck(PermissionActivity<V, T> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWREADPHONE)) {
            target.showReadPhone();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
                target.showRationaleForReadPhone(new PermissionActivityShowReadPhonePermissionRequest<V, T>(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
            }
        }
    }

    private static final class PermissionActivityShowReadPhonePermissionRequest<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> implements PermissionRequest {
        private final WeakReference<PermissionActivity<V, T>> weakTarget;

        private PermissionActivityShowReadPhonePermissionRequest(PermissionActivity<V, T> target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWREADPHONE, REQUEST_SHOWREADPHONE);
        }

        @Override
        public void cancel() {
            PermissionActivity<V, T> target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForReadPhone();
        }
    }

    /**
     * Only grantResults is checked; the permissions array returned by the system is not read.
     */
    static <V extends AppBaseView, T extends AppBaseActivityPresenter<V>> void onRequestPermissionsResult(PermissionActivity<V, T> target, int requestCode, int[] grantResults) {
        // The activity's own result callback has to pass its code and results here. Any other code
        // falls to default and is ignored, while a code from 5 to 8 used for something else would
        // be treated as a permission result.
        switch (requestCode) {
            case REQUEST_REQUESTLOCATION:
                // verifyPermissions is true only when every entry equals PERMISSION_GRANTED (0),
                // so a single -1 sends the flow to the denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else {
                    // After a denial, a false rationale flag means "don't ask again" is set, so
                    // the never-ask hook runs. A true flag is a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                break;
            case REQUEST_SHOWMEDIASELECT:
                // For media selection, {0, -1} (camera granted, storage denied) counts as a
                // denial, since both entries must be granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // If nothing is pending, a grant result runs no action.
                    GrantableRequest _showMediaSelectPermissionRequest = PENDING_SHOWMEDIASELECT;
                    // Null when no check has stored a request since the last result cleared it,
                    // and the grant is then dropped without running showMediaSelect.
                    if (_showMediaSelectPermissionRequest != null) {
                        _showMediaSelectPermissionRequest.grant();
                    }
                } else {
                    // The rationale flag is read after the denial, so it reflects the user's
                    // latest choice in the prompt.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMEDIASELECT)) {
                        target.showNeverAskForMediaSelect();
                    } else {
                        target.showDeniedForMediaSelect();
                    }
                }
                // Cleared after both grant and denial, so a later result cannot replay a stale
                // bundle.
                PENDING_SHOWMEDIASELECT = null;
                break;
            case REQUEST_SHOWWRITESTORAGE:
                // Write storage requests a single permission, so only that one result decides
                // between running and the denial hooks.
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
            case REQUEST_SHOWREADPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Runs the action directly, since showReadPhone needs no saved arguments.
                    target.showReadPhone();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWREADPHONE)) {
                        target.showNeverAskForReadPhone();
                    } else {
                        target.showDeniedForReadPhone();
                    }
                }
                break;
            // Unknown codes leave all state untouched, including the pending media request.
            default:
                break;
        }
    }
}
