/*
 * Gives Spring AOP an advisor whose pointcut selects methods for which the operation source
 * returns operations. The advice itself is a bean looked up by the inherited advice bean name.
 */
package site.normedex.coffee.extra.limiter;

import java.lang.reflect.Method;

import org.springframework.aop.Pointcut;
import org.springframework.aop.support.AbstractBeanFactoryPointcutAdvisor;
import org.springframework.aop.support.StaticMethodMatcherPointcut;
import org.springframework.util.CollectionUtils;

public class BeanFactoryLimiterOperationSourceAdvisor extends AbstractBeanFactoryPointcutAdvisor {
    private static final long serialVersionUID = 3093592396602137911L;

    private LimiterOperationSource limiterOperationSource;

    private final StaticMethodMatcherPointcut pointcut = new StaticMethodMatcherPointcut() {
        @Override
        public boolean matches(Method method, Class<?> targetClass) {
            // A method matches only when a source is set and it returns a non-empty collection. A
            // null source, or a null or empty result, leaves the method unadvised.
            return getLimiterOperationSource() != null && !CollectionUtils.isEmpty(getLimiterOperationSource().getLimiterOperations(method, targetClass));
        }
    };

    @Override
    public Pointcut getPointcut() {
        return this.pointcut;
    }

    public LimiterOperationSource getLimiterOperationSource() {
        return limiterOperationSource;
    }

    public void setLimiterOperationSource(LimiterOperationSource limiterOperationSource) {
        this.limiterOperationSource = limiterOperationSource;
    }
}
