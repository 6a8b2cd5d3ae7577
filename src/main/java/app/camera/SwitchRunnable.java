package app.camera;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SwitchRunnable implements Runnable {
    
    public  final int kind;
    
    public  final Object object;

    public SwitchRunnable(
            int type,
            Object content) {

        kind = type;

        
        object = content;
    }

    @Override
    public final void run(){
        
        // Any value other than 0 or 1 takes the default branch. object must be of the type the
        // chosen case casts to, or the cast throws.
        switch (kind) {
            case 0:((CameraController) object).applyUpdate();break;
            case 1:ProfileInstaller.writeProfile((Context) object);break;
            default:SideSheetBehavior behavior = (SideSheetBehavior) object;
                    // The sheet's settling step through public API: setState settles the sheet
                    // to its last stable state with the behaviour's drag helper, then takes it.
                    behavior.setState(behavior.getLastStableState());
                    break;}
    }

    
}
