/*
 * Registers, when imported, the beans that put limiter advice on annotated methods: an auto-proxy
 * creator, an interceptor bean, and an infrastructure advisor that refers to that interceptor by
 * name. The interceptor and the advisor share one operation source instance. As a result, the
 * pointcut's match test and the advice read operations the same way.
 */
package site.normedex.coffee.extra.limiter;

import org.springframework.aop.config.AopConfigUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.type.AnnotationMetadata;

public class AnnotationDrivenLimiterBeanProcessor implements ImportBeanDefinitionRegistrar {
    private static final String LIMITER_ASPECT_CLASS_NAME = "site.normedex.common.AnnotationLimiterAspect";

    @Override
    public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
        // Ensures an auto-proxy creator exists so the advisor registered below is applied to
        // matching beans. Without it, the advisor would be defined but no proxies would be
        // created.
        AopConfigUtils.registerAutoProxyCreatorIfNecessary(registry);

        // One source serves the advisor's pointcut and the advice.
        LimiterOperationSource source = new AnnotationLimiterOperationSource();
        RootBeanDefinition interceptor = new RootBeanDefinition(LimiterInterceptor.class);
        // An application's LimiterErrorHandler bean replaces the default.
        interceptor.setAutowireMode(AbstractBeanDefinition.AUTOWIRE_BY_TYPE);
        interceptor.getPropertyValues().add("limiterOperationSource", source);
        // The interceptor's class name serves as its bean name, and the advisor later resolves its
        // advice by that same name.
        String interceptorName = LimiterInterceptor.class.getName();
        registry.registerBeanDefinition(interceptorName, interceptor);

        RootBeanDefinition beanDefinition = new RootBeanDefinition(BeanFactoryLimiterOperationSourceAdvisor.class);
        beanDefinition.getPropertyValues().add("limiterOperationSource", source).add("adviceBeanName", interceptorName);
        beanDefinition.setRole(BeanDefinition.ROLE_INFRASTRUCTURE);

        registry.registerBeanDefinition(LIMITER_ASPECT_CLASS_NAME, beanDefinition);
    }
}
