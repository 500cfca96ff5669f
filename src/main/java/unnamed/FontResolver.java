/*
 * Chooses a typeface from an ordered list of font entries by trying each one according to its
 * loading mode. Blocking and optional entries are loaded on the spot: asyncTypefaceCache is
 * checked under its lock, and the cache is updated after loading. Async entries are only looked up
 * in that cache. The first entry that yields a value goes through
 * TypefaceSynthesisKt.synthesizeTypeface with the request's e(), f() and d() values. Async entries
 * not yet in the cache are returned alongside the typeface. If nothing succeeds,
 * createDefaultTypeface builds the result from the request.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public final class FontResolver {
   /**
    * Takes raw types and delegates unchanged, so the result is a pair of (pending async fonts or
    * null, typeface).
    */
   public static final Pair loadFonts(List asyncLoaders, mu4 resolveTypefaceRequest, wi asyncTypefaceCache, AsyncDataSource resourceLoader, Function1 createDefaultTypeface) {
      return resolveFonts(asyncLoaders, resolveTypefaceRequest, asyncTypefaceCache, resourceLoader, createDefaultTypeface);
   }

   // Returns the first font that is available right away together with the async fonts that are still pending.
   private static final Pair<List<s71>, Object> resolveFonts(List<? extends s71> asyncLoaders, mu4 resolveTypefaceRequest, wi asyncTypefaceCache, AsyncDataSource resourceLoader, Function1<? super mu4, ? extends Object> createDefaultTypeface) {
      int size = asyncLoaders.size();
      // Created on the first uncached async entry only. If none appears before the chosen entry,
      // callers get null rather than an empty list.
      List remainingFonts = null;

      for (int i = 0; i < size; i++) {
         s71 font = asyncLoaders.get(i);
         int loadingStrategy = font.a();
         SyncMode.Companion modes = SyncMode.Companion;
         // A blocking entry always ends the loop, either by returning a typeface or by throwing,
         // so entries after it are never tried.
         if (SyncMode.isEqual(loadingStrategy, modes.getBlocking())) {
            fh4 lock = wi.a(asyncTypefaceCache);
            Object holder;
            cached: {
               synchronized (lock) {
                  // The key pairs the font with resourceLoader.current(), so the same font under a
                  // different current value is looked up separately.
                  wi.b cachedTypefaceRequest = new wi.b(font, resourceLoader.current());
                  // The lookup uses wi.c(asyncTypefaceCache).d first and falls back to
                  // wi.b(asyncTypefaceCache).b only when that gives null.
                  wi.a cachedResult = (wi.a) wi.c(asyncTypefaceCache).d(cachedTypefaceRequest);
                  if (cachedResult == null) {
                     cachedResult = (wi.a) wi.b(asyncTypefaceCache).b(cachedTypefaceRequest);
                  }

                  if (cachedResult != null) {
                     // On a hit, break cached skips both the load and the wi.f call. A cached null
                     // value then fails the check below and throws.
                     holder = cachedResult.g();
                     break cached;
                  }
               }

               // Loading runs after the synchronized block has been left, so the lock is not held
               // during store.
               try {
                  holder = resourceLoader.store(font);
               } catch (Exception e) {
                  throw new IllegalStateException("Unable to load font " + font, e);
               }

               wi.f(asyncTypefaceCache, font, resourceLoader, holder, false, 8, null);
            }

            if (holder == null) {
               throw new IllegalStateException("Unable to load font " + font);
            }

            return TuplesKt.to(remainingFonts, TypefaceSynthesisKt.synthesizeTypeface(resolveTypefaceRequest.e(), holder, font, resolveTypefaceRequest.f(), resolveTypefaceRequest.d()));
         }

         // Uses the same lookup as the blocking branch, but a failed load does not throw. The
         // result or the caught Throwable passes through hs3.a, and when hs3.c(holder) holds, the
         // value becomes null; that null is still recorded through wi.f.
         if (SyncMode.isEqual(loadingStrategy, modes.getOptional())) {
            fh4 lock = wi.a(asyncTypefaceCache);
            Object holder;
            cached: {
               synchronized (lock) {
                  wi.b cachedTypefaceRequest = new wi.b(font, resourceLoader.current());
                  wi.a cachedResult = (wi.a) wi.c(asyncTypefaceCache).d(cachedTypefaceRequest);
                  if (cachedResult == null) {
                     cachedResult = (wi.a) wi.b(asyncTypefaceCache).b(cachedTypefaceRequest);
                  }

                  if (cachedResult != null) {
                     holder = cachedResult.g();
                     break cached;
                  }
               }

               try {
                  holder = hs3.a(resourceLoader.store(font));
               } catch (Throwable e) {
                  holder = hs3.a(ks3.a(e));
               }

               if (hs3.c(holder)) {
                  holder = null;
               }

               wi.f(asyncTypefaceCache, font, resourceLoader, holder, false, 8, null);
            }

            // A null holder, whether cached or from a failed load, falls through so the next entry
            // is tried.
            if (holder != null) {
               return TuplesKt.to(remainingFonts, TypefaceSynthesisKt.synthesizeTypeface(resolveTypefaceRequest.e(), holder, font, resolveTypefaceRequest.f(), resolveTypefaceRequest.d()));
            }
         } else {
            if (!SyncMode.isEqual(loadingStrategy, modes.getAsync())) {
               throw new IllegalStateException("Unknown font type " + font);
            }

            // Async entries are never loaded here. A null result means the entry is still pending.
            // A non-null one is used only when wi.a.e(g()) is false and g() is non-null; otherwise
            // the entry is skipped without being listed.
            wi.a typefaceResult = asyncTypefaceCache.d(font, resourceLoader);
            if (typefaceResult == null) {
               if (remainingFonts == null) {
                  remainingFonts = CollectionsKt.mutableListOf(new s71[]{font});
               } else {
                  remainingFonts.add(font);
               }
            } else if (!wi.a.e(typefaceResult.g()) && typefaceResult.g() != null) {
               return TuplesKt.to(remainingFonts, TypefaceSynthesisKt.synthesizeTypeface(resolveTypefaceRequest.e(), typefaceResult.g(), font, resolveTypefaceRequest.f(), resolveTypefaceRequest.d()));
            }
         }
      }

      // Reached when no entry produced a typeface, including for an empty list, which yields
      // (null, default). Example: [async A uncached, optional B whose load fails] returns ([A],
      // createDefaultTypeface(request)).
      return TuplesKt.to(remainingFonts, createDefaultTypeface.invoke(resolveTypefaceRequest));
   }
}
