package org.jetbrains.anko.b;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/** Stand-in for Anko's startActivity (Anko is not served here), under the name this app calls. */
public final class a {
    public static void c(Context context, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
