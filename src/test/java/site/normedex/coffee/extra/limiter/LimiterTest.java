package site.normedex.coffee.extra.limiter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class LimiterTest {

    @Limiter(permitsPerSecond = 0.01)
    public static class Service {
        public String a() {
            return "a";
        }

        public String b() {
            return "b";
        }

        @Limiter(permitsPerSecond = 1e6)
        public String fails() {
            throw new IllegalStateException();
        }
    }

    @EnableLimiter
    static class Config {
        @Bean
        Service service() {
            return new Service();
        }
    }

    static class Handler extends Config implements LimiterErrorHandler {
        final List<Object> seen = new ArrayList<>();

        public void handleError(RuntimeException exception, Object target) {
            seen.addAll(List.of(exception, target));
        }

        public void handleOnLimited(LimiterException exception) {
            seen.add(exception);
        }
    }

    @Test
    void limitsEachMethodOnItsOwnAndMethodLimitWins() {
        try (var context = new AnnotationConfigApplicationContext(Config.class)) {
            Service service = context.getBean(Service.class);
            assertEquals("a", service.a());
            assertEquals("b", service.b());
            assertTrue(assertThrows(LimiterException.class, service::a).getMessage().contains("a()"));
            assertThrows(IllegalStateException.class, service::fails);
            assertThrows(IllegalStateException.class, service::fails);
        }
    }

    @Test
    void handlerBeanGetsLimitedCallsAndFailures() {
        try (var context = new AnnotationConfigApplicationContext(Handler.class)) {
            Service service = context.getBean(Service.class);
            service.a();
            assertNull(service.a());
            assertNull(service.fails());
            List<Object> seen = context.getBean(Handler.class).seen;
            assertInstanceOf(LimiterException.class, seen.get(0));
            assertInstanceOf(IllegalStateException.class, seen.get(1));
            assertInstanceOf(Service.class, seen.get(2));
        }
    }
}
