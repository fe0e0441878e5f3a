// Stand-in for Minecraft's WeatheringCopperFullBlock.
package net.minecraft.world.level.block;

public class WeatheringCopperFullBlock extends Block implements WeatheringCopper {
	private final WeatherState weatherState;

	public WeatheringCopperFullBlock(WeatherState weatherState, Properties properties) {
		super(properties);
		this.weatherState = weatherState;
	}

	@Override
	public WeatherState getAge() {
		return weatherState;
	}
}
