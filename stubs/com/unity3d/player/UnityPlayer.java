// Stand-in for the Unity engine's player view: a plain solid-colour view stands for the game, and
// messages to the game's scripts are logged (tag "Unity") as object.method(text).
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x60, 0x30));
    }

    public static void UnitySendMessage(String gameObject, String method, String text) {
        Log.i("Unity", gameObject + "." + method + "(" + text + ")");
    }
}
