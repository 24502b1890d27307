/*
 * When a(i) is called, passes the stored source and the result, cast to pt, on to the owner's a
 * method.
 */
package com.google.firebase.b;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;
import com.google.android.gms.internal.pt;

final class g implements j
{
  private a b;
  private com.google.android.gms.b.f a;

  g(a owner, com.google.android.gms.b.f source)
  {
    this.b = owner;
    this.a = source;
  }

  @Override
  public final void a(i res) {
    b.a(a, (pt) res);
  }
}
