/*
 * Registers three singleton factories in the root scope when Koin runs it against a Module: one
 * each for ImageLoader, LazyImageLoadScrollListener and ImageUrlMapper, each backed by its
 * definition lambda. Each factory builds its instance on the first request and returns that same
 * instance afterwards.
 */
package com.taltatia.images;

import com.taltatia.images.scaling.ImageUrlMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;

// Declares the singletons provided by the images module.
final class ImagesModuleDefinition extends Lambda implements Function1 {
    public static final ImagesModuleDefinition INSTANCE = new ImagesModuleDefinition();

    @Override
    public Object invoke(Object module) {
        // Generic Function1 entry point. It casts to Module, so any other argument type raises a
        // ClassCastException, and it returns Unit as the DSL expects.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        // All three definitions share this one Kind, so every service is a singleton.
        Kind kind = Kind.Singleton;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ImageLoaderDefinition imageLoaderDefinition = ImageLoaderDefinition.INSTANCE;
        Qualifier imageLoaderScope = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> imageLoaderSecondaryTypes = EmptyList.INSTANCE;
        // With a null qualifier and empty secondary types, the instance can be reached only by its
        // exact primary type. The ImageLoaderImpl built here must therefore be requested as
        // ImageLoader.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(imageLoaderScope, Reflection.getOrCreateKotlinClass(ImageLoader.class), null,
                imageLoaderDefinition, kind, imageLoaderSecondaryTypes)));
        LazyImageLoadScrollListenerDefinition scrollListenerDefinition = LazyImageLoadScrollListenerDefinition.INSTANCE;
        Qualifier scrollListenerScope = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> scrollListenerSecondaryTypes = EmptyList.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scrollListenerScope, Reflection.getOrCreateKotlinClass(LazyImageLoadScrollListener.class), null,
                scrollListenerDefinition, kind, scrollListenerSecondaryTypes)));
        ImageUrlMapperDefinition imageUrlMapperDefinition = ImageUrlMapperDefinition.INSTANCE;
        Qualifier imageUrlMapperScope = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> imageUrlMapperSecondaryTypes = EmptyList.INSTANCE;
        // Follows the same pattern, so requests must use ImageUrlMapper and not
        // ImageUrlMapperImpl.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(imageUrlMapperScope, Reflection.getOrCreateKotlinClass(ImageUrlMapper.class), null,
                imageUrlMapperDefinition, kind, imageUrlMapperSecondaryTypes)));
    }

    ImagesModuleDefinition() {
        super(1);
    }
}
