// Stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

public class Climate {
	public static ParameterPoint parameters(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
		return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, quantizeCoord(offset));
	}

	public static long quantizeCoord(float coord) {
		return (long) (coord * 10000.0F);
	}

	public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
	}

	public record Parameter(long min, long max) {
		public static Parameter point(float value) {
			return span(value, value);
		}

		public static Parameter span(float min, float max) {
			if (min > max) {
				throw new IllegalArgumentException("min > max: " + min + " " + max);
			}
			return new Parameter(quantizeCoord(min), quantizeCoord(max));
		}
	}
}
