package site.normedex.coffee.extra.limiter;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.support.AopUtils;

public class LimiterInterceptor implements MethodInterceptor {
    private LimiterOperationSource limiterOperationSource;

    private LimiterErrorHandler errorHandler = new SimpleLimiterErrorHandler();

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Object target = invocation.getThis();
        for (LimiterOperation operation : limiterOperationSource.getLimiterOperations(invocation.getMethod(), AopUtils.getTargetClass(target))) {
            if (!operation.tryAcquire()) {
                errorHandler.handleOnLimited(new LimiterException("Call limited: " + invocation.getMethod()));
                return null;
            }
        }
        try {
            return invocation.proceed();
        } catch (RuntimeException exception) {
            errorHandler.handleError(exception, target);
            return null;
        }
    }

    public void setLimiterOperationSource(LimiterOperationSource limiterOperationSource) {
        this.limiterOperationSource = limiterOperationSource;
    }

    public void setErrorHandler(LimiterErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
