// Stand-in for androidx.compose.ui.res (real names, for Kotlin callers); hands on to E0.b_2 and E0.e_2.
package androidx.compose.ui.res

import android.graphics.drawable.Drawable

fun colorResource(id: Int): Long = E0.b_2.a(id, P.n_2.current(), 0)

fun painterResource(id: Int): Drawable = E0.e_2.c(id, P.n_2.current(), 0)
