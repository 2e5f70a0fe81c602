package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertSame;

import ln.ui_data.geom.Padding;

import org.junit.jupiter.api.Test;

class BackgroundTest {

    @Test
    void backgroundOfAColourAndAGradientFillDecodesBackThroughTheListEncoding() throws Exception {
        BackgroundFill plain = BackgroundFill.valueOf(ColorStore.BLUE, CornerRadii.valueOf(2), Padding.valueOf(1, 2));
        BackgroundFill gradient = BackgroundFill.valueOf(
                ColorGradient.valueOf(ColorStore.WHITE, ColorStore.BLACK_GREY, Paint.Direction.TOP_TO_DOWN));
        Background background = Background.valueOf(plain, gradient);

        assertSame(background, Background.TYPE.decode(background.encode()));
    }
}
