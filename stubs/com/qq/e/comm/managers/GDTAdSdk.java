// Stand-in for the GDT ad SDK (com.qq.e) entry point. With no SDK there is never an
// open-or-install dialog: the call returns 0 (no dialog) and the listener is never called.
package com.qq.e.comm.managers;

public final class GDTAdSdk {

    private static final Manager MANAGER = new Manager();

    private GDTAdSdk() {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    /** Told which button of the dialog was pressed. */
    public interface GDTAppDialogClickListener {
        int NO_DLG = 0;

        void onButtonClick(int button);
    }

    public static final class Manager {
        private Manager() {
        }

        /** Returns GDTAppDialogClickListener.NO_DLG: no dialog is shown. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return GDTAppDialogClickListener.NO_DLG;
        }
    }
}
