/*
 * Wraps AssetReader.isFileReady as a Kotlin one-argument function. The argument is cast to File,
 * so any other type throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileCheckFunction implements Function1 {
   public FileCheckFunction() {
   }

   @Override
   public final Object invoke(Object file) {
      return AssetReader.isFileReady((File) file);
   }

   public FileCheckFunction(int arity) {
   }
}
