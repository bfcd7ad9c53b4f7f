package com.lw.torrevik.start;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.IoConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

/**
 * The phone's camera, a plain stand-in for the device that CameraX drives (in place of its Camera2 implementation): one
 * back camera of 640x480, whose preview shows nothing and whose still capture gives at once a grey JPEG picture, which
 * CameraX saves on the main thread. CameraX is configured with it before the app first asks for its camera provider. A
 * call that the stand-in has no answer of its own for gets the plain one for its type: nothing, zero, false, an empty
 * collection, a done future or another such stand-in.
 */
final class PhoneCamera {
    private static final Size SIZE = new Size(640, 480);
    private static final Object PLAIN = new Object();
    /** The capture pipeline's image reader: a picture put in it goes to its listener. */
    private static ArrayDeque<ImageProxy> sPictures;
    private static Runnable sPictureTaken;

    private PhoneCamera() {}

    @SuppressWarnings("unchecked")
    static void install() {
        CameraControlInternal control = standIn(CameraControlInternal.class, (name, a) -> switch (name) {
            case "submitStillCaptureRequests" -> capture((List<CaptureConfig>) a[0]);
            case "getSessionConfig" -> SessionConfig.defaultEmptySessionConfig();
            case "getInteropConfig" -> OptionsBundle.emptyBundle();
            default -> PLAIN;
        });
        CameraInfoInternal info = standIn(CameraInfoInternal.class, (name, a) -> switch (name) {
            case "getCameraId" -> "0";
            case "getLensFacing" -> CameraSelector.LENS_FACING_BACK;
            case "getImplementationType" -> "phone stand-in";
            case "getSupportedResolutions" -> List.of(SIZE);
            case "getSupportedOutputFormats" -> Set.of(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888);
            case "getSupportedDynamicRanges" -> Set.of(DynamicRange.SDR);
            case "getCameraQuirks" -> new Quirks(List.of());
            case "getEncoderProfilesProvider" -> EncoderProfilesProvider.EMPTY;
            case "getTimebase" -> Timebase.UPTIME;
            case "getSensorRect" -> new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
            default -> PLAIN;
        });
        CameraInternal camera = standIn(CameraInternal.class, (name, a) -> switch (name) {
            case "getCameraState" -> ConstantObservable.withValue(CameraInternal.State.OPEN);
            case "getCameraControlInternal" -> control;
            case "getCameraInfoInternal" -> info;
            case "attachUseCases" -> {
                for (UseCase useCase : (Collection<UseCase>) a[0]) {
                    useCase.onSessionStart();
                    useCase.onCameraControlReady();
                }
                yield null;
            }
            case "detachUseCases" -> {
                for (UseCase useCase : (Collection<UseCase>) a[0]) useCase.onSessionStop();
                yield null;
            }
            default -> PLAIN;
        });
        CameraFactory factory = standIn(CameraFactory.class, (name, a) -> switch (name) {
            case "getAvailableCameraIds" -> Set.of("0");
            case "getCamera" -> camera;
            case "getCameraPresenceSource" -> ConstantObservable.withValue(List.of(CameraIdentifier.create("0")));
            default -> PLAIN;
        });
        CameraDeviceSurfaceManager surfaces = standIn(CameraDeviceSurfaceManager.class, (name, a) -> switch (name) {
            case "transformSurfaceConfig" -> SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW);
            case "getSuggestedStreamSpecs" -> {
                Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
                for (UseCaseConfig<?> config : ((Map<UseCaseConfig<?>, ?>) a[3]).keySet()) specs.put(config, StreamSpec.builder(SIZE).build());
                yield new SurfaceStreamSpecQueryResult(specs, Map.of(), 30);
            }
            default -> PLAIN;
        });
        UseCaseConfigFactory defaults = standIn(UseCaseConfigFactory.class, (name, a) -> {
            if (!name.equals("getConfig")) return PLAIN;
            MutableOptionsBundle options = MutableOptionsBundle.create();
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, PhoneCamera::reader);
            // the picture is written on the main thread, so a run sees it saved before its next step
            options.insertOption(IoConfig.OPTION_IO_EXECUTOR, CameraXExecutors.mainThreadExecutor());
            return OptionsBundle.from(options);
        });
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, thread, selector, timeout, config, calculator) -> factory)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> surfaces)
                .setUseCaseConfigFactoryProvider(context -> defaults).build());
    }

    /** The reader the capture pipeline takes its pictures from. */
    private static ImageReaderProxy reader(int width, int height, int format, int maxImages, long usage) {
        Surface surface = new Surface(new SurfaceTexture(0));
        ArrayDeque<ImageProxy> pictures = new ArrayDeque<>();
        Object[] listener = new Object[2];
        ImageReaderProxy reader = standIn(ImageReaderProxy.class, (name, a) -> switch (name) {
            case "getWidth" -> width;
            case "getHeight" -> height;
            case "getImageFormat" -> format;
            case "getMaxImages" -> maxImages;
            case "getSurface" -> surface;
            case "acquireLatestImage", "acquireNextImage" -> pictures.poll();
            case "setOnImageAvailableListener" -> {
                listener[0] = a[0];
                listener[1] = a[1];
                yield null;
            }
            default -> PLAIN;
        });
        sPictures = pictures;
        sPictureTaken = () -> ((Executor) listener[1]).execute(() -> ((ImageReaderProxy.OnImageAvailableListener) listener[0]).onImageAvailable(reader));
        return reader;
    }

    /** Each capture asked for puts a picture in the reader. */
    private static ListenableFuture<List<Void>> capture(List<CaptureConfig> captures) {
        Bitmap grey = Bitmap.createBitmap(SIZE.getWidth(), SIZE.getHeight(), Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        grey.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (CaptureConfig ignored : captures) {
            ImageProxy.PlaneProxy plane = standIn(ImageProxy.PlaneProxy.class, (name, a) -> name.equals("getBuffer") ? ByteBuffer.wrap(jpeg.toByteArray()) : PLAIN);
            ImageInfo imageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
            sPictures.add(standIn(ImageProxy.class, (name, a) -> switch (name) {
                case "getFormat" -> ImageFormat.JPEG;
                case "getWidth" -> SIZE.getWidth();
                case "getHeight" -> SIZE.getHeight();
                case "getCropRect" -> new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
                case "getPlanes" -> new ImageProxy.PlaneProxy[]{plane};
                case "getImageInfo" -> imageInfo;
                default -> PLAIN;
            }));
            System.out.println("camera: picture taken (" + jpeg.size() + " bytes of JPEG)");
            sPictureTaken.run();
        }
        return Futures.immediateFuture(Collections.nCopies(captures.size(), null));
    }

    /** An object of the interface type whose calls the answer gives, or, where it gives PLAIN, the plain answer. */
    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object given = answer.apply(method.getName(), args);
            if (given != PLAIN) return given;
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            return plain(proxy, method, args);
        });
    }

    private static Object plain(Object proxy, Method method, Object[] args) {
        Class<?> type = method.getReturnType();
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return "phone camera's " + method.getDeclaringClass().getSimpleName();
        }
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == List.class || type == Collection.class) return List.of();
        if (type == Set.class) return Set.of();
        if (type == Map.class) return Map.of();
        if (type == ListenableFuture.class) return Futures.immediateFuture(null);
        if (type == LiveData.class) return new MutableLiveData<>();
        if (type.isInterface()) return standIn(type, (name, a) -> PLAIN);
        return null;
    }
}
